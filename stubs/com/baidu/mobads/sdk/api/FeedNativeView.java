// Stand-in for the Baidu ad SDK (an ad service, not on any registry here): called members only;
// it answers from the run's adnet.AdNetwork (network "baidu").
// The feed view shows a placeholder for its ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import adnet.AdNetwork;

public class FeedNativeView extends FrameLayout {

    public FeedNativeView(Context context) {
        super(context);
    }

    /**
     * Ignores the response and shows a placeholder; Baidu's view renders the ad's own content.
     */
    public void setAdData(XAdNativeResponse response) {
        removeAllViews();
        addView(AdNetwork.adView(getContext(), "Baidu"));
    }
}
