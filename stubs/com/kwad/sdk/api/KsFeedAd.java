// Stand-in for the Kuaishou ad SDK (an ad service, not on any registry here): called members
// only; it answers from the run's adnet.AdNetwork (network "ks", slots by posId).
// Once its view is made the feed ad shows; the user clicks it, or closes it by skipping.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import adnet.AdNetwork;

public class KsFeedAd {
    private final String ecpm;
    private AdInteractionListener listener;
    private int bidEcpm;

    KsFeedAd(String ecpm) {
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm.isEmpty() ? 0 : (int) Double.parseDouble(ecpm);
    }

    public void setBidEcpm(int ecpm, long highestLossEcpm) {
        bidEcpm = ecpm;
    }

    /**
     * Does nothing here; the Kuaishou SDK sends this report of a lost exposure to its server.
     */
    public void reportAdExposureFailed(int status, AdExposureFailedReason reason) {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        boolean click = AdNetwork.click;
        boolean skip = AdNetwork.skip;
        AdNetwork.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onAdShow();
            if (click) {
                listener.onAdClicked();
            }
            if (skip) {
                listener.onDislikeClicked();
            }
        });
        return AdNetwork.adView(context, "Kuaishou");
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
