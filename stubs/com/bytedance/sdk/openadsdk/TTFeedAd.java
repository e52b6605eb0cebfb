// Stand-in for the Pangle (TT) ad SDK (an ad service, not on any registry here): called members
// only; it answers from the run's adnet.AdNetwork (network "tt").
// A code id with fill loads a feed ad; a video plays through once its listener is set.
package com.bytedance.sdk.openadsdk;

import java.util.Collections;
import java.util.List;

import adnet.AdNetwork;

public class TTFeedAd extends TTNativeAd {
    public static final int ERROR_NO_FILL = 20001;
    private boolean destroyed;

    private TTFeedAd(String codeId) {
        super(codeId);
    }

    public static void load(String codeId, FeedAdListener listener) {
        AdNetwork.post(() -> {
            if (AdNetwork.hasFill("tt", codeId)) {
                listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(codeId)));
            } else {
                listener.onError(ERROR_NO_FILL, "no ad fill");
            }
        });
    }

    /**
     * A non-video ad never calls the listener; a video one gets load, start, a 15 s progress and
     * completion in one posted task, while Pangle reports these as the video plays.
     */
    public void setVideoAdListener(VideoAdListener listener) {
        if (!video) {
            return;
        }
        AdNetwork.post(() -> {
            listener.onVideoLoad(this);
            listener.onVideoAdStartPlay(this);
            listener.onProgressUpdate(15000, 15000);
            listener.onVideoAdComplete(this);
        });
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    public double getVideoDuration() {
        return video ? 15.0 : 0;
    }

    public double getAdViewWidth() {
        return 1280;
    }

    public double getAdViewHeight() {
        return 720;
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int code, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }
}
