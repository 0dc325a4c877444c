/*
 * Main screen. On creation it reads a first-run preference and either hands off to WelcomeActivity
 * or sets up interstitial ads, showing one when the online config replies "on". In both cases it
 * then wires the start and end buttons, whose listeners reach back into startButton. A back press
 * first tries to dismiss a showing ad, and onStop and onDestroy dismiss ads and unregister the
 * screen receiver.
 */
package com.fq.mosquitorepellent;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import net.youmi.android.AdManager;
import net.youmi.android.spot.SpotManager;

public class MainMosquitoActivity extends Activity {
	Button startButton;
	private Button endButton;
	
	
	
	boolean firstIn = false;  
	private void initScreen() {

		SharedPreferences preferences = getSharedPreferences("first_pref", MODE_PRIVATE);
		// The default is true, so a missing key counts as the first run until GuidePagerAdapter
		// stores false.
		firstIn = preferences.getBoolean("isFirstIn", true);
		if(firstIn){
			startActivity(new Intent(this,WelcomeActivity.class));
			// finish() returns at once, so the buttons below are still wired on this instance.
			finish();
		}else{
            AdManager.getInstance(this).init("YOUR_APP_ID", "YOUR_APP_SECRET", false);
            AdManager.getInstance(this).setUserDataCollect(true);// 打开用户数据发送开关，使用用户画像广告

            // 插屏预加载
            SpotManager.getInstance(this).loadSpotAds();
            SpotManager.getInstance(this).setSpotTimeout(5000);
            SpotManager.getInstance(this).setShowInterval(11);
            String msgResult = AdManager.getInstance(this).syncGetOnlineConfig("fq", "on");
            // Only an exact "on" reply shows an ad. A null reply or any other value skips it.
            if ("on".equals(msgResult)) {
                SpotManager.getInstance(this).showSpotAds(this);
            }
		}
		
		
		startButton = (Button)findViewById(R.id.button_start);
        endButton = (Button)findViewById(R.id.button_end);
        startButton.setOnClickListener(new StartClickListener(this));
        endButton.setOnClickListener(new EndClickListener(this));
       
	}

    @Override
    public void onBackPressed() {
        boolean isAdDismiss = SpotManager.getInstance(getApplicationContext()).disMiss(true);
        // disMiss(true) reports whether an ad was closed. If one was, that back press is used up
        // and the activity stays open.
        if (!isAdDismiss)
            super.onBackPressed();
    }
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);   
        // The layout must be in place before initScreen, which looks up the buttons in it.
        setContentView(R.layout.activity_main_mosquito);
        initScreen();
    }

    @Override
    protected void onDestroy() {
        SpotManager.getInstance(this.getApplicationContext()).unregisterSceenReceiver();

        super.onDestroy();
    }

    @Override
    protected void onStop() {
        SpotManager.getInstance(getApplicationContext()).disMiss(false);
        super.onStop();
    }
}
