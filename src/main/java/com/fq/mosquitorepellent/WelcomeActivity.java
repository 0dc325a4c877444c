/*
 * First-run guide. It sets up the ad SDK, inflates two guide pages into a ViewPager through
 * GuidePagerAdapter, and keeps a row of dot indicators in step with the selected page. The
 * selected page's dot is disabled and the others are enabled, so the dots' drawable states mark
 * the current page. Back presses do nothing, so the guide is left only through the last page's
 * start button.
 */
package com.fq.mosquitorepellent;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.youmi.android.AdManager;
import net.youmi.android.spot.SpotManager;

public class WelcomeActivity extends Activity implements ViewPager.OnPageChangeListener {	
	
    private GuidePagerAdapter adapter; 
    private ViewPager viewPager;
    private List guidePages;
    private ImageView dots[];
    private int currentPage;

    
    private void initPages(){
    	
         LayoutInflater inflater=LayoutInflater.from(this);  
          
         guidePages=new ArrayList(); 
         guidePages.add(inflater.inflate(R.layout.the_first_guide, null)); 
         guidePages.add(inflater.inflate(R.layout.the_second_guide, null));
          
         adapter=new GuidePagerAdapter(guidePages,this);

         viewPager=(ViewPager)findViewById(R.id.viewpager); 
         viewPager.setAdapter(adapter);                     
         viewPager.setOnPageChangeListener(this);
    }
    
    private void initDots(){
        LinearLayout linearLayout=(LinearLayout)findViewById(R.id.ll);  
        // There is one dot per page, so initPages must run first. The ll layout needs at least
        // that many ImageView children.
        dots=new ImageView[guidePages.size()]; 
                 
        for(int i=0;i<guidePages.size();i++){
          dots[i]=(ImageView)linearLayout.getChildAt(i);
          dots[i].setEnabled(true);
         }
        currentPage=0;
        dots[currentPage].setEnabled(false);  
    }    

    private void selectDot(int position) {
         // Positions out of range and reselecting the current page are ignored, so currentPage
         // always names the one disabled dot.
         if (position<0 || position>guidePages.size()-1 || currentPage==position) {
            return;        
           }
         // For example, moving from page 0 to page 1 disables dot 1, re-enables dot 0, and stores
         // 1.
         dots[position].setEnabled(false);
         dots[currentPage].setEnabled(true);
         currentPage=position;                                                                
     }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      
    }

    @Override
    public void onPageScrollStateChanged(int state) {
      
    }

    @Override
    public void onPageSelected(int position) {
        selectDot(position);

    }
    @Override
	public void onBackPressed() {
    	
	}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);   
        AdManager.getInstance(this).init("YOUR_APP_ID", "YOUR_APP_SECRET", false);
        AdManager.getInstance(this).setUserDataCollect(true);// 打开用户数据发送开关，使用用户画像广告

        // 插屏预加载
        SpotManager.getInstance(this).loadSpotAds();
        SpotManager.getInstance(this).setSpotTimeout(5000);
        SpotManager.getInstance(this).setShowInterval(11);
        // The layout must be set before initPages and initDots look up the pager and the dot row.
        setContentView(R.layout.welcome);
        initPages();
        initDots();

    }
    
    
}
