// Stand-in for the Klevin ad SDK's public ad API (an ad service; the Klevin internals in this repo
// are another matter): called members only; it answers from the run's adnet.AdNetwork (network
// "klevin", slots by posId).
// A slot with fill loads an ad that stays valid; showing it shows it, clicked when asked, and
// closes it.
package com.tencent.klevin.ads.ad;

import adnet.AdNetwork;

public class InterstitialAd {
    public static final int ERROR_NO_FILL = 20000;
    private InterstitialAdListener listener;

    public static void load(InterstitialAdRequest request, InterstitialAdLoadListener<InterstitialAd> listener) {
        String slot = String.valueOf(request.posId);
        AdNetwork.post(() -> {
            if (AdNetwork.hasFill("klevin", slot)) {
                listener.onAdLoaded(new InterstitialAd());
            } else {
                listener.onAdLoadError(ERROR_NO_FILL, "no ad fill");
            }
        });
    }

    public boolean isValid() {
        return true;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        boolean click = AdNetwork.click;
        AdNetwork.post(() -> {
            listener.onAdShow();
            if (click) {
                listener.onAdClick();
            }
            listener.onAdClosed();
        });
    }

    public interface InterstitialAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClosed();

        void onAdDetailClosed(int code);

        void onAdError(int code, String message);
    }

    public interface InterstitialAdLoadListener<T> {
        void onAdLoaded(T ad);

        void onAdLoadError(int code, String message);
    }
}
