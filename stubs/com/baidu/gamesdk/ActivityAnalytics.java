// Stand-in for the Baidu game SDK's analytics service: it only logs the lifecycle it is given.
package com.baidu.gamesdk;

import android.app.Activity;
import android.util.Log;

public class ActivityAnalytics {

    public ActivityAnalytics(Activity activity) {
        Log.d("ActivityAnalytics", "new " + activity);
    }

    public void onResume() {
        Log.d("ActivityAnalytics", "onResume");
    }

    public void onPause() {
        Log.d("ActivityAnalytics", "onPause");
    }
}
