/*
 * Adds error and close events to the common ad events for interstitials.
 */
package com.torrino.sjmsdk.ad;

public interface SjmInterstitialAdListener extends SjmAdListener {

    void onSjmAdError(SjmAdError error);

    void onSjmAdClosed();
}
