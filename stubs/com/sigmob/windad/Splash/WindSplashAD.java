// Stand-in for the Sigmob ad SDK (an ad service, not on any registry here): called members
// only; it answers from the run's adnet.AdNetwork.
// A slot with fill loads; showing it puts the ad view in the container, then the user skips it
// or its countdown ends.
package com.sigmob.windad.Splash;

import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;

import java.util.Map;

import adnet.AdNetwork;

public class WindSplashAD {
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;
    private boolean ready;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        String id = request.getPlacementId();
        if (AdNetwork.hasFill("sigmob", id)) {
            ready = true;
            AdNetwork.post(() -> listener.onSplashAdLoadSuccess(id));
        } else {
            AdNetwork.post(() -> listener.onSplashAdLoadFail(WindAdError.ERROR_NO_FILL, id));
        }
    }

    public void loadAndShow(ViewGroup container) {
        String id = request.getPlacementId();
        if (AdNetwork.hasFill("sigmob", id)) {
            ready = true;
            AdNetwork.post(() -> listener.onSplashAdLoadSuccess(id));
            show(container);
        } else {
            AdNetwork.post(() -> listener.onSplashAdLoadFail(WindAdError.ERROR_NO_FILL, id));
        }
    }

    public void show(ViewGroup container) {
        String id = request.getPlacementId();
        if (!ready) {
            AdNetwork.post(() -> listener.onSplashAdShowError(WindAdError.ERROR_NOT_READY, id));
            return;
        }
        ready = false;
        boolean click = AdNetwork.click;
        boolean skip = AdNetwork.skip;
        AdNetwork.post(() -> {
            container.addView(AdNetwork.adView(container.getContext(), "Sigmob"));
            listener.onSplashAdShow(id);
            if (click) {
                listener.onSplashAdClick(id);
            }
            if (skip) {
                listener.onSplashAdSkip(id);
            } else {
                listener.onSplashAdClose(id);
            }
        });
    }

    public String getEcpm() {
        return AdNetwork.ecpm("sigmob", request.getPlacementId());
    }

    /**
     * Bid results are dropped in this stub, while the real SDK sends them to its ad server.
     */
    public void sendLossNotificationWithInfo(Map<String, Object> info) {
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
    }
}
