/*
 * Runs the whole game flow once in a fixed order, from notice and login through pay, account
 * switch, session expiry, logout and exit, then the TalkingData tracking calls, printing every log
 * line.
 */
package com.zalvitro.jointsdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.gamesdk.BDGameSDK;
import com.zalvitro.tdad.AdTracking;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game's part: launches MainActivity as Android does, then makes the calls a Unity game
 * makes, and prints every log line (what reached Unity and each stand-in). Not part of the tests;
 * run it with: mvn -B test -Dtest=UnityExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @BeforeClass
    public static void printLog() {
        // Sends the captured log to standard output as it is written, so the lines print in call
        // order.
        ShadowLog.stream = System.out;
    }

    @Test
    public void play() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        game.ToShowNotice();
        idle();
        game.ToLogin();
        idle();
        game.ToPay("100 gems", "600", "order-1", 10, "server 1");
        idle();
        // A login on the kept account listener plays an account switch; onResponse(0, ...) on the
        // session listener plays an expiry.
        BDGameSDK.login(BDGameSDK.changeAccountListener);
        idle();
        BDGameSDK.sessionInvalidListener.onResponse(0, "session expired", null);
        idle();
        game.logout();
        idle();
        game.exitGame();
        idle();
        AdTracking.TDAdInit(game, "td-app", "channel-1");
        AdTracking.TDAdOnRegister("player-1");
        AdTracking.TDAdOnLogin("player-1");
        AdTracking.TDAdOnCreateRole("hero");
        AdTracking.TDAdOnPay("player-1", "order-1", 600, "CNY", "baidu");
        AdTracking.TDAdOnCustEvent(3);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
