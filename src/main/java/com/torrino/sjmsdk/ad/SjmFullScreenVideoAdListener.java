/*
 * Adds error, video cached, video complete and close events to the common ad events.
 */
package com.torrino.sjmsdk.ad;

public interface SjmFullScreenVideoAdListener extends SjmAdListener {

    void onSjmAdError(SjmAdError error);

    void onSjmAdVideoCached();

    void onSjmAdVideoComplete();

    void onSjmAdClosed();
}
