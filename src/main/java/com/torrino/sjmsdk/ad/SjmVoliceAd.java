/*
 * Creates a voice red-packet dispatcher through the loaded SDK implementation, or tells the
 * listener at once that the SDK is not loaded. The setters write the user id and reward name
 * straight onto the dispatcher. loadVoliceAd and showVoliceAd forward to it, and each call does
 * nothing when no dispatcher was made.
 */
package com.torrino.sjmsdk.ad;

import android.app.Activity;

import com.torrino.sjmsdk.SjmSdkLoad;

import adimpl.AdSdkImpl;

/**
 * A voice red-packet ad of a placement: load, then show.
 */
public class SjmVoliceAd {
    private AdSdkImpl.VoliceDispatcher voliceAd;

    public SjmVoliceAd(Activity activity, SjmVoliceAdListener listener, String posId) {
        AdSdkImpl impl = SjmSdkLoad.INSTANCE.getImpl();
        if (impl != null) {
            voliceAd = impl.createVoliceAd(activity, listener, posId);
        } else {
            listener.onSjmAdError(SjmSdkLoad.notLoaded());
        }
    }

    public void setUserId(String userId) {
        if (voliceAd != null) {
            voliceAd.userId = userId;
        }
    }

    public void setRewardName(String rewardName) {
        if (voliceAd != null) {
            voliceAd.rewardName = rewardName;
        }
    }

    public void loadVoliceAd() {
        if (voliceAd != null) {
            voliceAd.load();
        }
    }

    public void showVoliceAd() {
        if (voliceAd != null) {
            voliceAd.show();
        }
    }
}
