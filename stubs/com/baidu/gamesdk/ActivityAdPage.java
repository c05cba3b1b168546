// Stand-in for the Baidu game SDK's page ad service. A resume that follows a stop stands for the
// page ad that the player closes on return to the game.
package com.baidu.gamesdk;

import android.app.Activity;
import android.util.Log;

public class ActivityAdPage {

    public interface Listener {
        void onClose();
    }

    private final Listener listener;
    private boolean stopped;

    public ActivityAdPage(Activity activity, Listener listener) {
        Log.d("ActivityAdPage", "new " + activity);
        this.listener = listener;
    }

    public void onResume() {
        Log.d("ActivityAdPage", "onResume");
        if (stopped) {
            stopped = false;
            listener.onClose();
        }
    }

    public void onPause() {
        Log.d("ActivityAdPage", "onPause");
    }

    public void onStop() {
        Log.d("ActivityAdPage", "onStop");
        stopped = true;
    }

    public void onDestroy() {
        Log.d("ActivityAdPage", "onDestroy");
    }
}
