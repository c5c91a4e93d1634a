/*
 * Wraps the ad manager and statistics calls for SDKHelper. The constructor registers one
 * rewarded-video listener. The static flag rewardedVideoComplete is cleared on each show, set on
 * completion and read on close to choose success or fail. Level reports map a state string onto
 * start, finish or fail calls.
 */
package org.cocos2dx.javascript.YouLoftSDK;

import com.youloft.advert.YouLoftAdManager;
import com.youloft.advert.callback.RewardedAdListener;
import com.youloft.statistics.StatisticsManager;

import org.cocos2dx.javascript.SDKHelper;

public class YouLoftSDK {

    public YouLoftSDK()
    {
        YouLoftAdManager.setRewardedAdListener(new RewardedAdListener(){
            public void onRewardedVideoLoadFailure(String reason) {
            }

            public void onRewardedVideoLoadSuccess(){
            }

            public void onRewardedVideoStarted() {
                SDKHelper.callback.rewardVideo.show();
            }

            // Started sends 99 and completed sets the flag, so closed then sends 1; a close
            // without completion sends 2.
            public void onRewardedVideoClosed() {
                if(rewardedVideoComplete)
                    SDKHelper.callback.rewardVideo.success();
                else
                    SDKHelper.callback.rewardVideo.fail();
            }

            public void onRewardedVideoCompleted () {
                rewardedVideoComplete=true;
            }

            public void onRewardedVideoClicked(){
            }
        });
    }

    static boolean rewardedVideoComplete=false;

    public void showRewardedVideo(String placeId)
    {
        // 展示激励视频广告
        if(YouLoftAdManager.hasRewardedVideo()){
            // Cleared so that a completion from an earlier video does not count for this one.
            rewardedVideoComplete=false;
            YouLoftAdManager.showRewardedVideoAd();
        }else {
            // Starts a load for a later request; this request gets error code 0 at once.
            YouLoftAdManager.loadRewardedVideoAd();
            SDKHelper.callback.rewardVideo.error();
        }
    }

    public void showInterstitialAd(){
        YouLoftAdManager.showInterstitialAd();
    }

    public void reportCustomEvent(String event, String id){
        StatisticsManager.customEvent(event,id);
    }

    public void reportLevelState(String state,String lev){
        // States other than start, finish and fail are ignored.
        switch (state){
            case "start":
                StatisticsManager.startLevel(lev);
                break;
            case "finish":
                StatisticsManager.finishLevel(lev);
                break;
            case "fail":
                StatisticsManager.failLevel(lev);
                break;
        }
    }
}
