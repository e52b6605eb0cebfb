/*
 * SplashAdImpl calls onAdShow when its view is placed, onAdClick on a click, and onAdClose after
 * SHOW_MS.
 */
package app.ads4;

import app.pair.LabeledValue;

public interface SplashAdListener {

    void onReady();

    void onError(LabeledValue error);

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
