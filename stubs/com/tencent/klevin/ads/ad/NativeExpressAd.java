// Stand-in for the Klevin ad SDK's public ad API (an ad service; the Klevin internals in this repo
// are another matter): called members only; it answers from the run's adnet.AdNetwork (network
// "klevin", slots by posId).
// A slot with fill loads an express ad; rendered, it shows and, for a video, plays; it is clicked
// or closed when the run asks.
package com.tencent.klevin.ads.ad;

import android.view.View;

import adnet.AdNetwork;

public class NativeExpressAd {
    private final View adView;
    private final boolean video = AdNetwork.video;
    private AdInteractionListener interactionListener;
    private VideoAdListener videoListener;
    private boolean destroyed;

    private NativeExpressAd(View adView) {
        this.adView = adView;
    }

    public static void load(android.content.Context context, long posId, LoadListener listener) {
        String slot = String.valueOf(posId);
        AdNetwork.post(() -> {
            if (AdNetwork.hasFill("klevin", slot)) {
                listener.onAdLoaded(new NativeExpressAd(AdNetwork.adView(context, "Klevin")));
            } else {
                listener.onAdLoadError(InterstitialAd.ERROR_NO_FILL, "no ad fill");
            }
        });
    }

    public void setInteractionListener(AdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setVideoAdListener(VideoAdListener listener) {
        videoListener = listener;
    }

    /**
     * Ignored here; the real SDK renders the ad at the asked size.
     */
    public void setAdSize(AdSize size) {
    }

    /**
     * Ignored here; the real SDK uses it to decide when a video plays by itself.
     */
    public void setAutoPlayPolicy(int policy) {
    }

    public View getAdView() {
        return adView;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    public void render() {
        boolean click = AdNetwork.click;
        boolean skip = AdNetwork.skip;
        AdNetwork.post(() -> {
            // A fixed 640 by 360 here, whatever size was asked.
            interactionListener.onRenderSuccess(adView, 640, 360);
            interactionListener.onAdShow(adView);
            if (video && videoListener != null) {
                videoListener.onVideoLoad(adView);
                videoListener.onVideoStartPlay(adView);
                videoListener.onVideoComplete(adView);
            }
            if (click) {
                interactionListener.onAdClick(adView);
            }
            if (skip) {
                interactionListener.onAdClose(adView);
            }
        });
    }

    public interface LoadListener {
        void onAdLoaded(NativeExpressAd ad);

        void onAdLoadError(int code, String message);
    }

    public interface AdInteractionListener {
        void onAdShow(View view);

        void onAdClick(View view);

        void onAdDetailClosed(int code);

        void onAdClose(View view);

        void onRenderFailed(View view, int code, String message);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface VideoAdListener {
        void onProgressUpdate(View view, long current, long total);

        void onVideoCached(View view);

        void onVideoLoad(View view);

        void onVideoStartPlay(View view);

        void onVideoPaused(View view);

        void onVideoComplete(View view);

        void onVideoError(View view, int model, int code);
    }
}
