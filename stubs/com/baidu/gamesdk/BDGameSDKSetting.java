// Stand-in for the Baidu game SDK's init settings: it keeps the values for BDGameSDK.init.
package com.baidu.gamesdk;

import android.util.Log;

/**
 * Stores and logs the app id, key, domain and orientation set on it.
 */
public class BDGameSDKSetting {

    public enum Domain { RELEASE }

    public enum Orientation { LANDSCAPE, PORTRAIT }

    int appId;
    String appKey;
    Domain domain;
    Orientation orientation;

    public void setAppID(int appId) {
        Log.d("BDGameSDKSetting", "setAppID " + appId);
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        Log.d("BDGameSDKSetting", "setAppKey " + appKey);
        this.appKey = appKey;
    }

    public void setDomain(Domain domain) {
        Log.d("BDGameSDKSetting", "setDomain " + domain);
        this.domain = domain;
    }

    public void setOrientation(Orientation orientation) {
        Log.d("BDGameSDKSetting", "setOrientation " + orientation);
        this.orientation = orientation;
    }
}
