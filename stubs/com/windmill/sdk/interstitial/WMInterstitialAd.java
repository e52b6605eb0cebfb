// Stand-in for the WindMill (ToBid) ad SDK (an ad service, not on any registry here): called
// members only; it answers from the run's adnet.AdNetwork.
// A slot with fill loads; showing it plays and closes it.
package com.windmill.sdk.interstitial;

import android.app.Activity;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

import adnet.AdNetwork;

public class WMInterstitialAd {
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private boolean ready;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String id = request.getPlacementId();
        ready = AdNetwork.hasFill("windmill", id);
        AdNetwork.post(() -> {
            if (ready) {
                listener.onInterstitialAdLoadSuccess(id);
            } else {
                listener.onInterstitialAdLoadError(WindMillError.ERROR_NO_FILL, id);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity, HashMap<String, String> options) {
        String id = request.getPlacementId();
        if (!ready) {
            AdNetwork.post(() -> listener.onInterstitialAdPlayError(WindMillError.ERROR_NO_FILL, id));
            return;
        }
        ready = false;
        AdInfo info = new AdInfo(AdNetwork.ecpm("windmill", id));
        boolean click = AdNetwork.click;
        boolean skip = AdNetwork.skip;
        AdNetwork.post(() -> {
            listener.onInterstitialAdPlayStart(info);
            if (click) {
                listener.onInterstitialAdClicked(info);
            }
            if (!skip) {
                listener.onInterstitialAdPlayEnd(info);
            }
            listener.onInterstitialAdClosed(info);
        });
    }

    public void destroy() {
        ready = false;
    }
}
