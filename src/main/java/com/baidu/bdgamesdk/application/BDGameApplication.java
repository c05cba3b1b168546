/*
 * Initializes the game SDK once per process, when the application object is created.
 */
package com.baidu.bdgamesdk.application;

import android.app.Application;

import com.baidu.gamesdk.BDGameSDK;

public class BDGameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        BDGameSDK.initApplication(this);


    }
}
