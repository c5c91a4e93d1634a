package org.cocos2dx.javascript;

/**
 * Shows a rewarded video for placeId and needs SDKHelper.init to have run.
 */
final class SDKHelper$1 implements Runnable {
    final String placeId;
    SDKHelper$1(final String placeId) {
        this.placeId = placeId;
    }
    @Override
    public void run() {
        SDKHelper.youLoftSDK.showRewardedVideo(placeId);
    }
}
