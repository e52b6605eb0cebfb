// Stand-in for the Baidu ad SDK (an ad service, not on any registry here): called members only;
// it answers from the run's adnet.AdNetwork (network "baidu").
// Once its views are registered the ad is exposed; a click opens its landing page, which the user
// then closes.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.List;

import adnet.AdNetwork;

public class XAdNativeResponse implements NativeResponse {
    private final String ecpmLevel;
    private final BaiduNativeManager.FeedAdListener feedListener;

    XAdNativeResponse(String ecpmLevel, BaiduNativeManager.FeedAdListener feedListener) {
        this.ecpmLevel = ecpmLevel;
        this.feedListener = feedListener;
    }

    @Override
    public String getECPMLevel() {
        return ecpmLevel;
    }

    @Override
    public void biddingFail(LinkedHashMap<String, Object> info, BiddingListener listener) {
    }

    @Override
    public void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener listener) {
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        boolean click = AdNetwork.click;
        AdNetwork.post(() -> {
            listener.onADExposed();
            if (click) {
                listener.onAdClick();
                feedListener.onLpClosed();
            }
        });
    }

    @Override
    public void setAdPrivacyListener(AdPrivacyListener listener) {
    }
}
