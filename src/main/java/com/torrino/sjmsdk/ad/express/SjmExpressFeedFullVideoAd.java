/*
 * One loaded ad of the express full-video feed. The caller sets its interaction and video-play
 * listeners, renders it either on its own or into a parent, and takes its view from
 * getExpressAdView. onResume and onDestroy pass the host's lifecycle on to the ad.
 */
package com.torrino.sjmsdk.ad.express;

import android.view.View;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmAdError;

/**
 * One ad of the express full-video feed.
 */
public interface SjmExpressFeedFullVideoAd {

    View getExpressAdView();

    void render();

    /** Puts the ad view in the parent. */
    void render(ViewGroup parent);

    void setExpressInteractionListener(FeedFullVideoAdInteractionListener listener);

    void onSjmVideoPlayListener(FeedVideoPlayListener listener);

    /**
     * Sets whether the user may interrupt the video while it plays.
     */
    void setCanInterruptVideoPlay(boolean canInterruptVideoPlay);

    void onResume();

    void onDestroy();

    interface FeedFullVideoAdInteractionListener {
        void onAdShow(View view, int type);

        void onAdClicked(View view, int type);

        void onRenderSuccess(View view, float width, float height);
    }

    interface FeedVideoPlayListener {
        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();

        void onVideoError(SjmAdError error);
    }
}
