/*
 * InterstitialAdImpl calls onAdShow after its dialog appears, onAdClick on a click, and onAdClose
 * on dismissal.
 */
package app.ads4;

public interface InterstitialAdListener {

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
