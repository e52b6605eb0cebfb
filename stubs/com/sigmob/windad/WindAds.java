// Stand-in for the Sigmob ad SDK (an ad service, not on any registry here): called members
// only; it answers from the run's adnet.AdNetwork.
package com.sigmob.windad;

import android.content.Context;

public class WindAds {
    private static final WindAds INSTANCE = new WindAds();
    private WindAdOptions options;

    public static WindAds sharedAds() {
        return INSTANCE;
    }

    /**
     * Ignored here; the real SDK switches personalized ads on or off.
     */
    public void setPersonalizedAdvertisingOn(boolean on) {
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        this.options = options;
        return true;
    }

    public WindAdOptions getOptions() {
        return options;
    }
}
