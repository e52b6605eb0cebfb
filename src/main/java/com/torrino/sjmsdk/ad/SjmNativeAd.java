/*
 * Declares what a network's native express ad offers: its view, rendering into a container,
 * playback control and resume, and load, show, click and error notices. The two nested interfaces
 * are what a caller implements to get interaction and render results, and video play states.
 */
package com.torrino.sjmsdk.ad;

import android.view.View;
import android.view.ViewGroup;

/**
 * A network's native express ad, rendered into a container.
 */
public interface SjmNativeAd {

    View getExpressAdView();

    void render(ViewGroup container);

    void setExpressInteractionListener(FeedFullVideoAdInteractionListener listener);

    void onSjmVideoPlayListener(FeedVideoPlayListener listener);

    void setCanInterruptVideoPlay(boolean canInterruptVideoPlay);

    void onResume();

    void onSjmAdLoaded();

    void onSjmAdShow();

    void onSjmAdClicked();

    void onSjmAdError(SjmAdError error);

    interface FeedFullVideoAdInteractionListener {
        void onAdShow(View view, int type);

        void onAdClicked(View view, int type);

        void onSjmAdClose();

        void onRenderFail(View view, SjmAdError error);

        void onRenderSuccess(View view, float width, float height);
    }

    interface FeedVideoPlayListener {
        void onVideoInit();

        void onVideoPause();

        void onVideoCompleted();

        void onVideoError(SjmAdError error);
    }
}
