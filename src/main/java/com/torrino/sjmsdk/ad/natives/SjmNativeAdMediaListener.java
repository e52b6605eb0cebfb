/*
 * Follows a native ad's video from ready through start, pause, resume and completion, with load
 * progress and errors.
 */
package com.torrino.sjmsdk.ad.natives;

import com.torrino.sjmsdk.ad.SjmAdError;

public interface SjmNativeAdMediaListener {

    /** The video is loaded and can play. */
    void onSjmVideoReady();

    void onSjmVideoStart();

    void onSjmVideoPause();

    void onSjmVideoResume();

    void onSjmVideoCompleted();

    /** How much of the video is loaded. */
    void onSjmVideoLoaded(int loaded);

    void onSjmVideoError(SjmAdError error);
}
