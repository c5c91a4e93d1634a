/*
 * Checks SDKHelper's behaviour through AppActivity under Robolectric, where posted work waits on
 * the main looper until it is idled. Each test starts with a freshly set-up activity, so
 * SDKHelper.init has already run from onCreate. Results are read from Logcat tags: "evalString"
 * for script sent to JS, "YouLoftAd" and "Statistics" for SDK calls, and "SDKHelper" for the
 * helper's own messages. The log helper idles the looper before reading, so posted runnables have
 * run by then. The rewarded-video tests trace the event codes emitted back to JS.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.youloft.advert.YouLoftAdManager;
import com.youloft.advert.callback.RewardedAdListener;
import com.zenbevio.dp.AppExit;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SDKHelperTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a new activity, and
     * SDKHelper's static fields are set again by init.
     */
    final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    /**
     * Idles the looper first and then returns the tag's messages in the order they were logged.
     */
    static List<String> log(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) out.add(item.msg);
        return out;
    }

    @Test
    public void startInitsHelper() {
        assertSame(activity, SDKHelper.context);
        assertNotNull(SDKHelper.youLoftSDK);
    }

    @Test
    public void vibrate() {
        SDKHelper.vibrate(80);
        assertEquals(80, shadowOf(SDKHelper.vibrator).getMilliseconds());
    }

    @Test
    public void callJSRunsOnGLThread() {
        SDKHelper.callJS("a('b')");
        // Nothing is logged before idling, which shows the script is posted to the GL thread
        // rather than run inline.
        assertTrue(ShadowLog.getLogsForTag("evalString").isEmpty());
        assertEquals(List.of("a('b')"), log("evalString"));
        assertEquals(List.of("CallJS:a('b')"), log("SDKHelper"));
    }

    @Test
    public void showInterstitialAd() {
        SDKHelper.showInterstitialAd();
        assertEquals(List.of("showInterstitialAd"), log("YouLoftAd"));
    }

    @Test
    public void reports() {
        SDKHelper.reportCustomEvent("shop_open", "7");
        SDKHelper.reportLevelState("start", "3");
        SDKHelper.reportLevelState("finish", "4");
        SDKHelper.reportLevelState("fail", "5");
        // "other" matches no level state, so the expected list has only three level entries.
        SDKHelper.reportLevelState("other", "6");
        assertEquals(List.of("customEvent shop_open 7", "startLevel 3", "finishLevel 4", "failLevel 5"),
                log("Statistics"));
    }

    @Test
    public void isApkInDebug() {
        assertFalse(SDKHelper.isApkInDebug(activity));
        // Setting FLAG_DEBUGGABLE on the activity's ApplicationInfo alone switches the answer to
        // true.
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertTrue(SDKHelper.isApkInDebug(activity));
    }

    @Test
    public void getTestDeviceInfo() {
        assertEquals("{\"device_id\":\"" + DeviceConfig.getDeviceIdForGeneral(activity) + "\",\"mac\":\""
                + DeviceConfig.getMac(activity) + "\"}", SDKHelper.getTestDeviceInfo());
        // With no context the info is expected to be an empty string, not JSON.
        SDKHelper.context = null;
        assertEquals("", SDKHelper.getTestDeviceInfo());
    }

    @Test
    public void showRewardedVideo() {
        // At first hasRewardedVideo is false, and the expected emit is code 0 alone. The second
        // call expects 99, then 1, so a video was ready by then and was played to the end.
        SDKHelper.showRewardedVideo("a");
        assertEquals(List.of("cc.game.emit('showRewardedVideoCb',0)"), log("evalString"));
        ShadowLog.clear();
        SDKHelper.showRewardedVideo("a");
        assertEquals(List.of("cc.game.emit('showRewardedVideoCb',99)", "cc.game.emit('showRewardedVideoCb',1)"),
                log("evalString"));
    }

    @Test
    public void rewardNeedsCompletionInSameShow() {
        RewardedAdListener listener = YouLoftAdManager.listener;
        // A completion fired outside any show must not earn the reward in the show that follows.
        listener.onRewardedVideoCompleted();
        // a user who closes the video early: the completion never comes
        YouLoftAdManager.setRewardedAdListener((RewardedAdListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {RewardedAdListener.class},
                (p, m, args) -> m.getName().endsWith("Completed") ? null : m.invoke(listener, args)));
        // From here the proxy drops every method ending in "Completed" and forwards the rest to
        // the real listener. The show therefore starts and closes with no completion, and the
        // expected result is 99 then 2.
        YouLoftAdManager.loadRewardedVideoAd();
        SDKHelper.showRewardedVideo("a");
        assertEquals(List.of("cc.game.emit('showRewardedVideoCb',99)", "cc.game.emit('showRewardedVideoCb',2)"),
                log("evalString"));
    }

    @Test
    public void appExitQueuesExit() {
        // Idled first so work left over from setup cannot make the later check pass on its own.
        shadowOf(Looper.getMainLooper()).idle();
        AppExit.init(activity);
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
