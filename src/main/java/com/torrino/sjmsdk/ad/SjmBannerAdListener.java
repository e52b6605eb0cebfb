/*
 * Adds error and user-close events to the common ad events for banners.
 */
package com.torrino.sjmsdk.ad;

public interface SjmBannerAdListener extends SjmAdListener {

    void onSjmAdError(SjmAdError error);

    /** Closed by the user (dislike). */
    void onSjmAdClosed();
}
