/*
 * Creates a splash dispatcher through the loaded SDK implementation, or reports the not-loaded
 * error to the listener when there is none. fetchAndShowIn then hands the container to the
 * dispatcher and is a no-op without one.
 */
package com.torrino.sjmsdk.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.SjmSdkLoad;

import adimpl.AdSdkImpl;

/**
 * A splash ad of a placement, fetched and shown in a container.
 */
public class SjmSplashAd {
    private AdSdkImpl.SplashDispatcher splashAd;

    /** fetchDelay: how long, in seconds, the network may take to fetch the ad. */
    public SjmSplashAd(Activity activity, SjmSplashAdListener listener, String posId, int fetchDelay) {
        AdSdkImpl impl = SjmSdkLoad.INSTANCE.getImpl();
        if (impl != null) {
            splashAd = impl.createSplashAd(activity, listener, posId, fetchDelay);
        } else {
            // No dispatcher is kept here, so the listener's error is the only signal that
            // fetchAndShowIn will do nothing.
            listener.onSjmAdError(SjmSdkLoad.notLoaded());
        }
    }

    public void fetchAndShowIn(ViewGroup container) {
        if (splashAd != null) {
            splashAd.fetchAndShowIn(container);
        }
    }
}
