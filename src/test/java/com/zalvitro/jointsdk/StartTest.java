/*
 * Checks start-up: the application hands itself to the SDK first, then the activity inits it with
 * the manifest's app id and key and the screen orientation. Listeners are registered only when
 * init succeeds, as the missing-id case shows.
 */
package com.zalvitro.jointsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.baidu.bdgamesdk.application.BDGameApplication;
import com.baidu.gamesdk.BDGameSDK;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void forgetListeners() {
        // The listeners are static on the stub; nulling them keeps a value left by another test
        // from breaking the assertNull checks below.
        BDGameSDK.changeAccountListener = null;
        BDGameSDK.sessionInvalidListener = null;
    }

    @Test
    public void applicationIsHandedToTheSdkBeforeAnyActivity() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof BDGameApplication);
        Robolectric.buildActivity(MainActivity.class).setup();
        List<String> sdk = LogLines.of("BDGameSDK");
        // Order matters: initApplication is the first SDK line and init the second.
        assertEquals("initApplication " + application, sdk.get(0));
        assertTrue(sdk.get(1).startsWith("init "));
    }

    @Test
    public void activityInitialisesTheSdkWithTheManifestIdAndKey() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // APPID must hold the manifest's id, the same one the init line logs.
        assertEquals(1000000, activity.APPID);
        assertTrue(LogLines.of("BDGameSDK").contains(
                "init appId=1000000 appKey=placeholder-app-key domain=RELEASE orientation=PORTRAIT"));
        assertTrue(LogLines.of(BaseActivity.TAG).contains("BDGameSDK初始化成功"));
        assertNotNull(BDGameSDK.changeAccountListener);
        assertNotNull(BDGameSDK.sessionInvalidListener);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeActivityInitialisesTheSdkInLandscape() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(LogLines.of("BDGameSDK").get(1).endsWith("orientation=LANDSCAPE"));
    }

    @Test
    public void withoutAppIdInitFailsAndNoListenerIsRegistered() {
        Application application = RuntimeEnvironment.getApplication();
        // Removing BAIDU_APPID from the manifest metadata leaves appId 0, for which the init stub
        // answers -10, so no listener may be set.
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName())
                .applicationInfo.metaData.remove("BAIDU_APPID");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(LogLines.of("BDGameSDK").contains(
                "init appId=0 appKey=placeholder-app-key domain=RELEASE orientation=PORTRAIT"));
        assertTrue(LogLines.of(BaseActivity.TAG).contains("BDGameSDK初始化失败"));
        assertNull(BDGameSDK.changeAccountListener);
        assertNull(BDGameSDK.sessionInvalidListener);
    }
}
