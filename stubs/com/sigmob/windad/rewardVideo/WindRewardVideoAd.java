// Stand-in for the Sigmob ad SDK (an ad service, not on any registry here): called members
// only; it answers from the run's adnet.AdNetwork.
// A slot with fill loads; showing it plays, pays the reward unless the user skips, and closes.
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindAdError;

import java.util.HashMap;
import java.util.Map;

import adnet.AdNetwork;

public class WindRewardVideoAd {
    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;
    private boolean ready;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String id = request.getPlacementId();
        if (!AdNetwork.hasFill("sigmob", id)) {
            AdNetwork.post(() -> listener.onRewardAdLoadError(WindAdError.ERROR_NO_FILL, id));
            return;
        }
        ready = true;
        AdNetwork.post(() -> {
            listener.onRewardAdPreLoadSuccess(id);
            listener.onRewardAdLoadSuccess(id);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(HashMap<String, String> options) {
        String id = request.getPlacementId();
        if (!ready) {
            AdNetwork.post(() -> listener.onRewardAdPlayError(WindAdError.ERROR_NOT_READY, id));
            return;
        }
        ready = false;
        boolean click = AdNetwork.click;
        boolean skip = AdNetwork.skip;
        AdNetwork.post(() -> {
            listener.onRewardAdPlayStart(id);
            if (click) {
                listener.onRewardAdClicked(id);
            }
            if (!skip) {
                listener.onRewardAdPlayEnd(id);
                listener.onRewardAdRewarded(new WindRewardInfo(true), id);
            }
            listener.onRewardAdClosed(id);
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
