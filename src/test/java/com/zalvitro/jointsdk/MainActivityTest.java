/*
 * Drives MainActivity as a Unity game would, through ToLogin, ToPay and its other entry points,
 * and checks the log lines the stubs write: UnityPlayer for messages to Unity, BDGameSDK for SDK
 * calls. Each test gets a fresh activity with an empty log, runs the main looper with idle, then
 * reads the log.
 */
package com.zalvitro.jointsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.gamesdk.BDGameSDK;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity game;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        game = controller.get();
        // Cleared after setup, so lines from creating the activity and SDK init don't count.
        ShadowLog.clear();
    }

    private static void idle() {
        // Runs work queued on the main looper; this is needed before the log lines of calls like
        // ToLogin are checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean unityGot(String method, String message) {
        // Matches one whole UnityPlayer stub line, e.g. "UnitySendMessage _SceneManager
        // callBack_PayCode -31".
        return LogLines.of("UnityPlayer").contains("UnitySendMessage _SceneManager " + method + " " + message);
    }

    private static List<String> sdk() {
        return LogLines.of("BDGameSDK");
    }

    private String login() {
        game.ToLogin();
        idle();
        // Returns the uid the stub assigned; tests compare against this value rather than a fixed
        // number.
        return BDGameSDK.getLoginUid();
    }

    @Test
    public void noticeIsAskedOncePerActivity() {
        game.ToShowNotice();
        game.ToShowNotice();
        idle();
        // Two requests but only one logged SDK call.
        assertEquals(1, Collections.frequency(sdk(), "getAnnouncementInfo " + game));
    }

    @Test
    public void loginSendsUidAndTokenToUnityAndShowsTheFloatingWindow() {
        String uid = login();
        String token = BDGameSDK.getLoginAccessToken();
        assertTrue(unityGot("SetLoginInfo", "0|" + uid + "|" + token));
        assertTrue(unityGot("callBack_LoginCode", "0"));
        assertTrue(sdk().contains("showFloatView " + game));
    }

    @Test
    public void accountChangeReachesUnityAndTheNextOrderCarriesTheNewUid() {
        String first = login();
        // Plays an account switch: the stub signs in the next uid and answers 0 to the listener
        // the activity registered.
        BDGameSDK.login(BDGameSDK.changeAccountListener);
        String second = BDGameSDK.getLoginUid();
        assertFalse(first.equals(second));
        game.ToPay("gems", "600", "order-5", 10, "ext");
        assertTrue(unityGot("callBack_ChangeLoginCode", "0"));
        // The last SDK line is the pay log; the space after the uid keeps cpUid=1 from matching
        // cpUid=12.
        assertTrue(sdk().get(sdk().size() - 1).contains("cpUid=" + second + " "));
        // Code -20 on the same listener must leave the cancelled-login message as the bridge's
        // latest log line.
        BDGameSDK.changeAccountListener.onResponse(-20, "cancelled", null);
        List<String> bridge = LogLines.of(BaseActivity.TAG);
        assertEquals("BDGameSDK取消登录", bridge.get(bridge.size() - 1));
    }

    @Test
    public void expiredSessionReachesUnity() {
        BDGameSDK.sessionInvalidListener.onResponse(0, "expired", null);
        assertTrue(unityGot("callBack_SessionCode", "0"));
    }

    @Test
    public void payHandsTheOrderToTheSdkAndItsCodeToUnity() {
        String uid = login();
        game.ToPay("gems", "600", "order-7", 10, "ext");
        assertTrue(sdk().contains(
                "pay order=order-7 product=gems priceCent=600 ratio=10 extInfo=ext cpUid=" + uid + " notifyUrl=null"));
        // The pay stub always answers -31, so this checks the code is passed on unchanged.
        assertTrue(unityGot("callBack_PayCode", "-31"));
    }

    @Test
    public void orderRules() {
        game.ToPay("gems", "", "order-8", 10, "ext");
        assertTrue(sdk().get(sdk().size() - 1).contains(" priceCent=0 "));
        assertThrows(NumberFormatException.class, () -> game.buildOrderInfo("gems", "six", "order-9", 10, "ext"));
        ShadowLog.clear();
        // The log is cleared just before, so an empty UnityPlayer log means pay(null) sent
        // nothing.
        game.pay(null);
        assertTrue(LogLines.of("UnityPlayer").isEmpty());
    }

    @Test
    public void logoutSignsOutAndClosesTheFloatingWindow() {
        login();
        game.logout();
        idle();
        // Exactly one SDK call must follow logout.
        assertTrue(sdk().get(sdk().size() - 2).startsWith("logout "));
        assertTrue(sdk().contains("closeFloatView " + game));
    }

    @Test
    public void exitRunsTheSdkExitThenFinishesAndClosesTheFloatingWindow() {
        game.exitGame();
        idle();
        assertTrue(sdk().contains("gameExit " + game));
        assertTrue(game.isFinishing());
        assertTrue(sdk().contains("closeFloatView " + game));
    }

    @Test
    public void lifecycleReachesThePageAdAnalyticsAndSdk() {
        // The restart's resume follows a stop, so the ad-page stub fires its close, and the toast
        // checked last must follow. Analytics and the SDK see only pause and resume.
        controller.pause().stop().restart().start().resume().pause().stop().destroy();
        assertEquals(List.of("onPause", "onStop", "onResume", "onPause", "onStop", "onDestroy"),
                LogLines.of("ActivityAdPage"));
        assertEquals(List.of("onPause", "onResume", "onPause"), LogLines.of("ActivityAnalytics"));
        assertEquals(List.of("onPause " + game, "onResume " + game, "onPause " + game), sdk());
        assertEquals("继续游戏", ShadowToast.getTextOfLatestToast());
    }
}
