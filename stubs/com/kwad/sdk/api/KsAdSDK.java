// Stand-in for the Kuaishou ad SDK (an ad service, not on any registry here): called members
// only; it answers from the run's adnet.AdNetwork (network "ks", slots by posId).
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();

    /**
     * Does nothing here, unlike the Kuaishou SDK, which sets itself up.
     */
    public static void init(Context context, String appId) {
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
