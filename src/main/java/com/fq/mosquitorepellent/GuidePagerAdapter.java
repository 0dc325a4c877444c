/*
 * Feeds a ViewPager a fixed list of prebuilt page views and hooks the last page's start button to
 * end the first-run guide. Each page view is its own key object, so pages are added and removed by
 * position and matched by identity. markFirstRunDone writes the same preference that
 * MainMosquitoActivity reads to decide whether to show the guide. openMainActivity then replaces
 * this screen with the main one.
 */
package com.fq.mosquitorepellent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {
	 
	  private List pages;
	  private Activity activity;
	  
	  public GuidePagerAdapter(List pages, Activity activity){
	  
	      this.pages=pages;
	      this.activity=activity;
	   
	  }
	  
	  final void openMainActivity(){
         Intent intent=new Intent(activity,MainMosquitoActivity.class);
         activity.startActivity(intent);
         activity.finish();
	  }
	 
	  final void markFirstRunDone() {
          SharedPreferences preferences = activity.getSharedPreferences("first_pref", Context.MODE_PRIVATE);
          SharedPreferences.Editor editor = preferences.edit();
          editor.putBoolean("isFirstIn", false);
          // commit writes the flag before returning, so it is stored by the time openMainActivity
          // starts the screen that reads it.
          editor.commit();
	  }

	  @Override  
	  public int getCount() {  
	  
	      // A null list gives zero pages.
	      return pages!=null?pages.size():0;
	  
	  }
	  
	  @Override  
	  public Object instantiateItem(View container, int position) {  
	  
	      ((ViewPager) container).addView((View) pages.get(position), 0);
	      
	      
          // Only the last page gets the listener. With two pages, only position 1 does.
          if(position==pages.size()-1){
        	   
              TextView start=(TextView) container.findViewById(R.id.start_button);
              start.setOnClickListener(new FinishClickListener(this));
          }

          return pages.get(position);  
	  
	  }
	  
	  @Override  
	  public void destroyItem(View container, int position, Object object) {  
			  ((ViewPager) container).removeView((View) pages.get(position));
	  
	  }
	  
	  @Override  
	  public boolean isViewFromObject(View view, Object object) {  
	      return view==object;
	  }
	  
	  @Override  
	  public void finishUpdate(View container) {
	
	  }

	  @Override  
	  public void restoreState(Parcelable state, ClassLoader classLoader) {
	
	  }

	  @Override  
	  public Parcelable saveState() {
	  
	      // Returning null saves no pager state, so the empty restoreState has nothing to restore.
	      return null;
	  
	  }
	  
	  @Override  
	  public void startUpdate(View container) {
	  
	  }


}
