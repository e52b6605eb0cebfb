/*
 * Base for reward video adapters. It passes null to BaseAd as the listener and keeps its own
 * SjmRewardVideoAdListener, so every event goes to rewardListener. Subclasses implement loading
 * and showing and call the notify methods as their network reports events. Load and click also
 * send an event report through requestIfEnabled, and a show sends one when afterShow is called. An
 * error reaches rewardListener only when retry returns false.
 */
package rewardvideo;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmAdListener;
import com.torrino.sjmsdk.ad.SjmRewardVideoAdListener;

import app.codec9.BaseAd;

/**
 * Base of the reward video adapters: forwards a network's reward video events to the listener.
 */
public abstract class BaseAdAdapter extends BaseAd<SjmAdListener> {
    public final SjmRewardVideoAdListener rewardListener;
    public String userId;
    public String rewardName;
    /**
     * Set from outside; of these three, only rewardName is read here, and it is passed with each
     * reward event.
     */
    public int rewardAmount;

    public BaseAdAdapter(Activity activity, String posId, SjmRewardVideoAdListener listener, boolean nativeAd) {
        super(activity, posId, null);
        this.rewardListener = listener;
    }

    public abstract void loadAd();

    public abstract void showAd();

    public abstract void showAd(Activity activity);

    /** Reports the show to the server. */
    public void afterShow() {
        // notifyAdShow sends no report, so this is the only place a show report is sent.
        requestIfEnabled(newReport("Event_Show"));
    }

    public void notifyAdLoaded() {
        // The load report is sent before the listener learns of the load.
        requestIfEnabled(newReport("Event_Load"));
        // placementId comes from BaseAd.
        rewardListener.onSjmAdLoaded(placementId);
    }

    public void notifyVideoCached(String id) {
        // The id argument is not passed to the listener.
        rewardListener.onSjmAdVideoCached();
    }

    public void notifyAdShow() {
        // Each show produces two listener events in this order: show, then expose.
        rewardListener.onSjmAdShow();
        rewardListener.onSjmAdExpose();
    }

    public void notifyAdClick() {
        requestIfEnabled(newReport("Event_Click"));
        rewardListener.onSjmAdClick();
    }

    public void notifyVideoComplete() {
        rewardListener.onSjmAdVideoComplete();
    }

    public void notifyReward(String id) {
        // The reward event carries the given id and the current rewardName, which may still be
        // null.
        rewardListener.onSjmAdReward(id, rewardName);
    }

    public void notifyAdClose() {
        rewardListener.onSjmAdClose();
    }

    public void notifyAdError(SjmAdError error) {
        onSjmAdError(error);
    }

    @Override
    public void onSjmAdError(SjmAdError error) {
        // When retry returns true, rewardListener is not told of this error.
        if (!retry(error)) {
            rewardListener.onSjmAdError(error);
        }
    }
}
