/*
 * Static bridge between the Cocos2d-x JavaScript game and native services: vibration, ads,
 * analytics and device info. init must run first, because the ad, report and callJS methods use
 * the context and youLoftSDK that it sets. Ad requests are moved onto the UI thread. Their results
 * come back later as showRewardedVideoCb events, which callJS evaluates on the GL thread.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Vibrator;
import android.util.Log;

import com.umeng.commonsdk.statistics.common.DeviceConfig;

import org.cocos2dx.javascript.YouLoftSDK.YouLoftSDK;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SDKHelper {
    public static Cocos2dxActivity context;
    static public void init(Cocos2dxActivity ctx)
    {
        context = ctx;
        vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
        // Constructing it registers the rewarded-ad listener, which reports results through
        // callback.
        youLoftSDK = new YouLoftSDK();
    }

    public static void log(String s)
    {
        Log.d("SDKHelper", s);
    }

    public static Vibrator vibrator;

    public static void vibrate(int ms)
    {
        // Does nothing before init, or when no vibrator service was returned.
        if(vibrator==null)
            return;
        vibrator.vibrate(ms);
    }


    /**
     * Nothing is returned here; the outcome arrives later through callback.rewardVideo.
     */
    public static void showRewardedVideo(final String placeId)
    {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                youLoftSDK.showRewardedVideo(placeId);
            }
        });
    }

    public static void showInterstitialAd(){
        log("showInterstitialAd");
        // 必须放在Ui线程执行
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                youLoftSDK.showInterstitialAd();
            }
        });
    }

    public static void reportCustomEvent(String event, String id)
    {
        // Runs on the calling thread, with no move to the UI thread.
        youLoftSDK.reportCustomEvent(event,id);
    }

    public static void reportLevelState(String event, String id)
    {
        youLoftSDK.reportLevelState(event,id);
    }

    /**
     * Evaluates the string as JavaScript on the GL thread, where the JS engine runs; for example,
     * cc.game.emit('showRewardedVideoCb',1) fires that event in the game.
     */
    static public void callJS(final String jsString)
    {
        context.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                log("CallJS:"+jsString);
                Cocos2dxJavascriptJavaBridge.evalString(jsString);
            }
        });
    }

    static public boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    static public void reqQueryPurchases(){
    }

    static public void reqInternalPay(String sku){

    }
    /**
     * Gives JSON text with device_id and mac fields, or an empty string if init has not run or a
     * lookup throws.
     */
    static public String getTestDeviceInfo() {
        String ret = "";
        try {
            if (context != null) {

                ret = "{\"device_id\":\"" + DeviceConfig.getDeviceIdForGeneral(context) + "\","
                        + "\"mac\":\"" + DeviceConfig.getMac(context) + "\"}";
            }
        } catch (Exception e) {

        }
        return ret;
    }

    static public  YouLoftSDK youLoftSDK;

    static public Callback callback=new Callback();

    static public class Callback{
        public class RewardVideo{
            /**
             * Codes sent with showRewardedVideoCb: 0 means no video was ready and 99 means
             * playback started. After 99 comes either 1 for a video watched to the end or 2 for a
             * video closed early.
             */
            public void error(){ callJS("cc.game.emit('showRewardedVideoCb',0)"); }
            public void success(){ callJS("cc.game.emit('showRewardedVideoCb',1)"); }
            public void fail(){ callJS("cc.game.emit('showRewardedVideoCb',2)");}
            public void show(){ callJS("cc.game.emit('showRewardedVideoCb',99)"); }
        }

        public RewardVideo rewardVideo=new RewardVideo();

    }
}
