// Stand-in for the YouLoft ad SDK's listener (not served).
package com.youloft.advert.callback;

public interface RewardedAdListener {
    void onRewardedVideoLoadFailure(String reason);
    void onRewardedVideoLoadSuccess();
    void onRewardedVideoStarted();
    void onRewardedVideoClosed();
    void onRewardedVideoCompleted();
    void onRewardedVideoClicked();
}
