/*
 * Click handler for the start button. It shows the running label on a yellow background, then
 * queries the online config with the same arguments as MainMosquitoActivity and shows an
 * interstitial ad only when the reply is exactly "on".
 */
package com.fq.mosquitorepellent;

import android.view.View;

import net.youmi.android.AdManager;
import net.youmi.android.spot.SpotManager;

class StartClickListener implements View.OnClickListener {
    final MainMosquitoActivity activity;

    StartClickListener(MainMosquitoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startButton.setText(R.string.begined);
        activity.startButton.setBackgroundColor(activity.getResources().getColor(R.color.yellow));
        String msgResult= AdManager.getInstance(activity.getApplicationContext()).syncGetOnlineConfig("fq","on");
        if ("on".equals(msgResult)) {
            SpotManager.getInstance(activity.getApplicationContext())
                    .showSpotAds(activity.getApplicationContext());
        }
    }
}
