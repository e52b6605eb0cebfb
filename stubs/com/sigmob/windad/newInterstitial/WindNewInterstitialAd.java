// Stand-in for the Sigmob ad SDK (an ad service, not on any registry here): called members
// only; it answers from the run's adnet.AdNetwork.
// A slot with fill loads; showing it shows and closes it. A destroyed ad loads no more.
package com.sigmob.windad.newInterstitial;

import com.sigmob.windad.WindAdError;

import java.util.HashMap;
import java.util.Map;

import adnet.AdNetwork;

public class WindNewInterstitialAd {
    private final WindNewInterstitialAdRequest request;
    private WindNewInterstitialAdListener listener;
    private boolean ready;
    private boolean destroyed;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String id = request.getPlacementId();
        if (destroyed || !AdNetwork.hasFill("sigmob", id)) {
            AdNetwork.post(() -> listener.onInterstitialAdLoadError(WindAdError.ERROR_NO_FILL, id));
            return;
        }
        ready = true;
        AdNetwork.post(() -> listener.onInterstitialAdLoadSuccess(id));
    }

    public boolean isReady() {
        return ready;
    }

    public void show(HashMap<String, String> options) {
        String id = request.getPlacementId();
        if (!ready) {
            AdNetwork.post(() -> listener.onInterstitialAdShowError(WindAdError.ERROR_NOT_READY, id));
            return;
        }
        ready = false;
        boolean click = AdNetwork.click;
        AdNetwork.post(() -> {
            listener.onInterstitialAdShow(id);
            if (click) {
                listener.onInterstitialAdClicked(id);
            }
            listener.onInterstitialAdClosed(id);
        });
    }

    public String getEcpm() {
        return AdNetwork.ecpm("sigmob", request.getPlacementId());
    }

    public void destroy() {
        destroyed = true;
        ready = false;
    }

    /**
     * Bid results are dropped in this stub, while the real SDK sends them to its ad server.
     */
    public void sendLossNotificationWithInfo(Map<String, Object> info) {
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
    }
}
