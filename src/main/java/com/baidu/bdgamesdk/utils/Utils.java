/*
 * Maps the activity's current resource configuration to the Baidu SDK's two-value orientation
 * setting.
 */
package com.baidu.bdgamesdk.utils;

import android.app.Activity;
import android.content.res.Configuration;

import com.baidu.gamesdk.BDGameSDKSetting;

public class Utils {

    /** The SDK orientation that matches the activity's current orientation. */
    public static BDGameSDKSetting.Orientation getOrientation(Activity activity) {
        // Only landscape is tested here; portrait, square or undefined all fall through to
        // PORTRAIT.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return BDGameSDKSetting.Orientation.LANDSCAPE;
        }
        return BDGameSDKSetting.Orientation.PORTRAIT;
    }
}
