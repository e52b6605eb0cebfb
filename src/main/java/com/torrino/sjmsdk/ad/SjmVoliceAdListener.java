/*
 * onGetRewardInfo is the only callback that returns a value, the reward as a float. The others
 * only report load, show, success per reading, completion of the voice, close and errors.
 */
package com.torrino.sjmsdk.ad;

/**
 * The voice red-packet ad: the user reads a phrase aloud and is rewarded for it.
 */
public interface SjmVoliceAdListener {

    /** The reward for reading number rewardIndex; rewardType 1 is a complete reading. */
    float onGetRewardInfo(int rewardIndex, int rewardType);

    void onSjmAdLoad();

    void onSjmAdShow();

    void onSjmAdSuccess(int rewardIndex, int rewardAmount, boolean rewardVerify);

    void onSjmVoiceComplete();

    void onSjmAdClose();

    void onSjmAdError(SjmAdError error);
}
