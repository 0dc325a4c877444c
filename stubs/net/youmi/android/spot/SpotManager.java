// Stand-in for the ad SDK's SpotManager: an interstitial is only marked showing until dismissed.
package net.youmi.android.spot;

import android.content.Context;

public class SpotManager {
    private static final SpotManager instance = new SpotManager();
    private boolean showing;

    public static SpotManager getInstance(Context context) {
        return instance;
    }

    public void loadSpotAds() {
    }

    public void setSpotTimeout(long timeout) {
    }

    public void setShowInterval(int seconds) {
    }

    public void showSpotAds(Context context) {
        showing = true;
    }

    /** Closes a showing interstitial; returns whether one was showing. */
    public boolean disMiss(boolean isShowAnimation) {
        boolean wasShowing = showing;
        showing = false;
        return wasShowing;
    }

    public void unregisterSceenReceiver() {
    }
}
