/*
 * RewardVideoAdImpl calls onAdShow when the player opens and onAdClick on a click; onReward comes
 * after PLAY_MS unless the player was dismissed first, and onAdClose comes on dismissal.
 */
package app.ads4;

import app.pair.LabeledValue;

public interface RewardVideoAdListener {

    void onAdLoad();

    void onReady(RewardVideoAd ad);

    void onError(LabeledValue error);

    void onAdShow();

    void onAdClick();

    /** The video played to its end: the reward is earned. */
    void onReward();

    void onAdClose();
}
