/*
 * Callbacks of one reward video ad, from loading and caching through showing, clicking, the
 * reward, completion and close. Errors while loading and errors while showing come through
 * separate callbacks.
 */
package com.torrino.sjmsdk.ad;

public interface SjmRewardVideoAdListener {

    void onSjmAdLoaded(String id);

    void onSjmAdError(SjmAdError error);

    void onSjmAdExpose();

    void onSjmAdVideoCached();

    void onSjmAdShow();

    void onSjmAdClick();

    void onSjmAdClose();

    /** The reward was earned. */
    void onSjmAdReward(String id, String rewardName);

    void onSjmAdVideoComplete();

    /**
     * Carries the reward's trade id along with a flag for whether it was verified.
     */
    void onSjmAdTradeId(String id, String tradeId, boolean verified);

    void onSjmAdShowError(SjmAdError error);
}
