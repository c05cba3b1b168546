// Stand-in for the Baidu game SDK (sign-in, billing, floating window and announcement service).
// It logs every call. Whoever plays the service fires the kept listeners: a switch of account is
// login(changeAccountListener), an expired session is sessionInvalidListener.onResponse(0, ...).
package com.baidu.gamesdk;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

public class BDGameSDK {

    private static final String TAG = "BDGameSDK";

    public static IResponse<Void> changeAccountListener;
    public static IResponse<Void> sessionInvalidListener;

    private static int players;
    private static String loginUid;
    private static String loginAccessToken;

    public static void initApplication(Application application) {
        Log.d(TAG, "initApplication " + application);
    }

    /** Answers 0 when the setting carries a non-zero app id and a non-empty key, else -10. */
    public static void init(Activity activity, BDGameSDKSetting setting, IResponse<Void> response) {
        Log.d(TAG, "init appId=" + setting.appId + " appKey=" + setting.appKey + " domain=" + setting.domain
                + " orientation=" + setting.orientation);
        boolean valid = setting.appId != 0 && !TextUtils.isEmpty(setting.appKey);
        response.onResponse(valid ? 0 : -10, valid ? "init ok" : "bad app id or key", null);
    }

    /** Signs a new player in. */
    public static void login(IResponse<Void> response) {
        // In this stub sign-in is instant and answers 0, with uids 1, 2, ... from a counter and a
        // random UUID token; Baidu's SDK shows its own login screen.
        loginUid = String.valueOf(++players);
        loginAccessToken = UUID.randomUUID().toString();
        Log.d(TAG, "login uid=" + loginUid);
        response.onResponse(0, "login ok", null);
    }

    public static String getLoginUid() {
        Log.d(TAG, "getLoginUid");
        return loginUid;
    }

    public static String getLoginAccessToken() {
        Log.d(TAG, "getLoginAccessToken");
        return loginAccessToken;
    }

    public static void logout() {
        Log.d(TAG, "logout uid=" + loginUid);
        loginUid = null;
        loginAccessToken = null;
    }

    public static void setSuspendWindowChangeAccountListener(IResponse<Void> listener) {
        Log.d(TAG, "setSuspendWindowChangeAccountListener");
        changeAccountListener = listener;
    }

    public static void setSessionInvalidListener(IResponse<Void> listener) {
        Log.d(TAG, "setSessionInvalidListener");
        sessionInvalidListener = listener;
    }

    /** Billing stand-in: no payment is made, every order answers unpaid (-31). */
    public static void pay(PayOrderInfo order, String notifyUrl, IResponse<PayOrderInfo> response) {
        Log.d(TAG, "pay " + order + " notifyUrl=" + notifyUrl);
        response.onResponse(-31, "unpaid", order);
    }

    /** Stands for the player confirming the exit at once. */
    public static void gameExit(Activity activity, OnGameExitListener listener) {
        Log.d(TAG, "gameExit " + activity);
        listener.onGameExit();
    }

    public static void showFloatView(Activity activity) {
        Log.d(TAG, "showFloatView " + activity);
    }

    public static void closeFloatView(Activity activity) {
        Log.d(TAG, "closeFloatView " + activity);
    }

    public static void getAnnouncementInfo(Activity activity) {
        Log.d(TAG, "getAnnouncementInfo " + activity);
    }

    public static void onResume(Activity activity) {
        Log.d(TAG, "onResume " + activity);
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "onPause " + activity);
    }
}
