// Stand-in for the Kuaishou ad SDK (an ad service, not on any registry here): called members
// only; it answers from the run's adnet.AdNetwork (network "ks", slots by posId).
// A slot with fill gives as many ads as asked; one without fails with the no-fill error.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

import adnet.AdNetwork;

public class KsLoadManager {
    public static final int ERROR_NO_FILL = 40003;

    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage(scene);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        String slot = String.valueOf(scene.getPosId());
        AdNetwork.post(() -> {
            if (!AdNetwork.hasFill("ks", slot)) {
                listener.onError(ERROR_NO_FILL, "no ad fill");
                return;
            }
            List<KsDrawAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.getAdNum(); i++) {
                ads.add(new KsDrawAd());
            }
            listener.onDrawAdLoad(ads);
        });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        String slot = String.valueOf(scene.getPosId());
        AdNetwork.post(() -> {
            if (!AdNetwork.hasFill("ks", slot)) {
                listener.onError(ERROR_NO_FILL, "no ad fill");
                return;
            }
            List<KsFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.getAdNum(); i++) {
                ads.add(new KsFeedAd(AdNetwork.ecpm("ks", slot)));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public interface DrawAdListener {
        void onDrawAdLoad(List<KsDrawAd> ads);

        void onError(int code, String msg);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }
}
