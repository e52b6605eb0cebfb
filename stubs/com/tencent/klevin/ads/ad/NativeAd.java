// Stand-in for the Klevin ad SDK's public ad API (an ad service; the Klevin internals in this repo
// are another matter): called members only; it answers from the run's adnet.AdNetwork (network
// "klevin", slots by posId).
// A slot with fill loads a self-rendered ad (media mode 1002 for a video, 1001 for an image);
// once its views are registered it shows, clicked when asked; a bound video plays through.
package com.tencent.klevin.ads.ad;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import adnet.AdNetwork;

public class NativeAd {
    public static final int MEDIA_IMAGE = 1001;
    public static final int MEDIA_VIDEO = 1002;
    private final String slot;
    private final boolean video = AdNetwork.video;
    private boolean destroyed;

    private NativeAd(String slot) {
        this.slot = slot;
    }

    public static void load(long posId, LoadListener listener) {
        String slot = String.valueOf(posId);
        AdNetwork.post(() -> {
            if (AdNetwork.hasFill("klevin", slot)) {
                listener.onAdLoaded(new NativeAd(slot));
            } else {
                listener.onAdLoadError(InterstitialAd.ERROR_NO_FILL, "no ad fill");
            }
        });
    }

    public void registerAdInteractionViews(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        boolean click = AdNetwork.click;
        AdNetwork.post(() -> {
            listener.onAdShow(this);
            if (click) {
                listener.onAdClick(this, container);
            }
        });
    }

    public void setVideoAdListener(VideoAdListener listener) {
        if (!video) {
            return;
        }
        AdNetwork.post(() -> {
            listener.onVideoLoad(this);
            listener.onVideoCached(this);
            listener.onVideoStartPlay(this);
            // Reported once as a fixed 15000 of 15000 here; the real SDK reports the video's
            // actual progress as it plays.
            listener.onProgressUpdate(15000, 15000);
            listener.onVideoComplete(this);
        });
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    public int getMediaMode() {
        return video ? MEDIA_VIDEO : MEDIA_IMAGE;
    }

    public String getTitle() {
        return "Klevin ad " + slot;
    }

    public String getDescription() {
        return "An ad of slot " + slot;
    }

    public String getIcon() {
        return "http://klevin.local/" + slot + "/icon.png";
    }

    public List<NativeImage> getImageList() {
        return Collections.singletonList(new NativeImage("http://klevin.local/" + slot + "/image.png"));
    }

    public int getECPM() {
        String ecpm = AdNetwork.ecpm("klevin", slot);
        return ecpm.isEmpty() ? 0 : (int) Double.parseDouble(ecpm);
    }

    /**
     * A fixed size in this stub; the real ad gives its creative's own size.
     */
    public int getAdViewWidth() {
        return 1280;
    }

    public int getAdViewHeight() {
        return 720;
    }

    public int getPromotedType() {
        return 1;
    }

    public interface LoadListener {
        void onAdLoaded(NativeAd ad);

        void onAdLoadError(int code, String message);
    }

    public interface AdInteractionListener {
        void onAdShow(NativeAd ad);

        void onAdClick(NativeAd ad, View view);

        void onDetailClick(NativeAd ad, View view);

        void onAdError(NativeAd ad, int code, String message);

        void onAdDetailClosed(NativeAd ad, int code);
    }

    public interface VideoAdListener {
        void onVideoLoad(NativeAd ad);

        void onVideoError(int model, int code);

        void onVideoStartPlay(NativeAd ad);

        void onVideoPaused(NativeAd ad);

        void onVideoComplete(NativeAd ad);

        void onVideoCached(NativeAd ad);

        void onProgressUpdate(long current, long total);
    }
}
