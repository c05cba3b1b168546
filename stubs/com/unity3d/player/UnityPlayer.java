// Stand-in for the Unity engine's UnityPlayer: it only logs what would reach a Unity object.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.d("UnityPlayer", "UnitySendMessage " + gameObject + " " + method + " " + message);
    }
}
