// Stand-in for the YouLoft ad SDK (not served): a load makes one rewarded video ready, a show plays it
// to the end and uses it up, an interstitial is a Logcat line.
package com.youloft.advert;

import android.util.Log;

import com.youloft.advert.callback.RewardedAdListener;

public class YouLoftAdManager {
    public static RewardedAdListener listener;
    static boolean ready;

    public static void setRewardedAdListener(RewardedAdListener l) {
        listener = l;
    }

    public static boolean hasRewardedVideo() {
        return ready;
    }

    public static void loadRewardedVideoAd() {
        ready = true;
        listener.onRewardedVideoLoadSuccess();
    }

    public static void showRewardedVideoAd() {
        ready = false;
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }

    public static void showInterstitialAd() {
        Log.i("YouLoftAd", "showInterstitialAd");
    }
}
