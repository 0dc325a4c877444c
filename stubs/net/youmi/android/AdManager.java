// Stand-in for the ad SDK's AdManager: no ad server is asked; online values answer their default.
package net.youmi.android;

import android.content.Context;

public class AdManager {
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance(Context context) {
        return instance;
    }

    public void init(String appId, String appSecret, boolean isTestModel) {
    }

    public void setUserDataCollect(boolean isEnable) {
    }

    public String syncGetOnlineConfig(String key, String defaultValue) {
        return defaultValue;
    }
}
