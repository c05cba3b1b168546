// Stand-in for TalkingData's ad tracking SDK: it only logs each call and its arguments.
package com.tendcloud.appcpa;

import android.content.Context;
import android.util.Log;

/**
 * Each static call only writes its name and arguments to the debug log; unlike TalkingData's SDK,
 * it reports no events to any service and ignores the init context.
 */
public class TalkingDataAppCpa {

    private static final String TAG = "TalkingDataAppCpa";

    public static void init(Context context, String appId, String channelId) {
        Log.d(TAG, "init appId=" + appId + " channelId=" + channelId);
    }

    public static void onRegister(String account) {
        Log.d(TAG, "onRegister account=" + account);
    }

    public static void onLogin(String account) {
        Log.d(TAG, "onLogin account=" + account);
    }

    public static void onCreateRole(String name) {
        Log.d(TAG, "onCreateRole name=" + name);
    }

    public static void onPay(String account, String orderId, int amount, String currencyType, String payType) {
        Log.d(TAG, "onPay account=" + account + " orderId=" + orderId + " amount=" + amount + " currencyType="
                + currencyType + " payType=" + payType);
    }

    public static void onCustEvent1() {
        Log.d(TAG, "onCustEvent1");
    }

    public static void onCustEvent2() {
        Log.d(TAG, "onCustEvent2");
    }

    public static void onCustEvent3() {
        Log.d(TAG, "onCustEvent3");
    }

    public static void onCustEvent4() {
        Log.d(TAG, "onCustEvent4");
    }

    public static void onCustEvent5() {
        Log.d(TAG, "onCustEvent5");
    }

    public static void onCustEvent6() {
        Log.d(TAG, "onCustEvent6");
    }

    public static void onCustEvent7() {
        Log.d(TAG, "onCustEvent7");
    }

    public static void onCustEvent8() {
        Log.d(TAG, "onCustEvent8");
    }

    public static void onCustEvent9() {
        Log.d(TAG, "onCustEvent9");
    }

    public static void onCustEvent10() {
        Log.d(TAG, "onCustEvent10");
    }
}
