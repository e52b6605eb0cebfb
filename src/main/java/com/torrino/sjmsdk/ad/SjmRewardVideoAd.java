/*
 * Wraps a reward-video dispatcher made by the loaded SDK implementation. The constructor asks
 * SjmSdkLoad for that implementation and either creates the dispatcher or reports the not-loaded
 * error to the listener at once. The user id, reward name and amount are written straight onto the
 * dispatcher's fields. loadAd and showAD forward to the dispatcher, and every call does nothing
 * when no dispatcher was made.
 */
package com.torrino.sjmsdk.ad;

import android.app.Activity;

import com.torrino.sjmsdk.SjmSdkLoad;

import adimpl.AdSdkImpl;

/**
 * A reward video of a placement: load, then showAD once it is cached.
 */
public class SjmRewardVideoAd {
    private AdSdkImpl.RewardVideoDispatcher rewardVideoAd;

    public SjmRewardVideoAd(Activity activity, String posId, SjmRewardVideoAdListener listener) {
        AdSdkImpl impl = SjmSdkLoad.INSTANCE.getImpl();
        if (impl != null) {
            rewardVideoAd = impl.createRewardVideoAd(activity, posId, listener);
        } else {
            // The listener gets this error during construction, before the caller holds the
            // object; later calls then silently do nothing.
            listener.onSjmAdError(SjmSdkLoad.notLoaded());
        }
    }

    public void setUserId(String userId) {
        if (rewardVideoAd != null) {
            rewardVideoAd.userId = userId;
        }
    }

    public void setRewardName(String rewardName) {
        if (rewardVideoAd != null) {
            rewardVideoAd.rewardName = rewardName;
        }
    }

    public void setRewardAmount(int rewardAmount) {
        if (rewardVideoAd != null) {
            rewardVideoAd.rewardAmount = rewardAmount;
        }
    }

    public void loadAd() {
        if (rewardVideoAd != null) {
            rewardVideoAd.load();
        }
    }

    public void showAD() {
        if (rewardVideoAd != null) {
            rewardVideoAd.show();
        }
    }
}
