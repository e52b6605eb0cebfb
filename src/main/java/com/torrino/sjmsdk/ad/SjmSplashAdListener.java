/*
 * Splash events on top of the shared ad events: an error, a load timeout, and two distinct ways of
 * closing.
 */
package com.torrino.sjmsdk.ad;

public interface SjmSplashAdListener extends SjmAdListener {

    void onSjmAdError(SjmAdError error);

    /** Closed by the user. */
    void onSjmAdDismissed();

    void onSjmAdLoadTimeOut();

    /** Closed when its countdown ended. */
    void onSjmAdTickOver();
}
