/*
 * Wraps the implementation's interstitial dispatcher for one placement. When the SDK is not
 * loaded, the constructor reports the error to the listener at once. ad then stays null, so loadAd
 * and showAd do nothing.
 */
package com.torrino.sjmsdk.ad;

import android.app.Activity;

import com.torrino.sjmsdk.SjmSdkLoad;

import adimpl.AdSdkImpl;

/**
 * A interstitial of a placement: load, then show once it is loaded.
 */
public class SjmInterstitialAd {
    private AdSdkImpl.InterstitialDispatcher ad;

    public SjmInterstitialAd(Activity activity, String posId, SjmInterstitialAdListener listener) {
        AdSdkImpl impl = SjmSdkLoad.INSTANCE.getImpl();
        if (impl != null) {
            ad = impl.createInterstitialAd(activity, posId, listener);
        } else {
            // Called inside the constructor, before the caller holds the new object.
            listener.onSjmAdError(SjmSdkLoad.notLoaded());
        }
    }

    public void loadAd() {
        if (ad != null) {
            ad.load();
        }
    }

    public void showAd() {
        if (ad != null) {
            ad.show();
        }
    }
}
