// Stand-in for the Pangle (TT) ad SDK (an ad service, not on any registry here): called members
// only; it answers from the run's adnet.AdNetwork (network "tt").
// Once its views are registered the ad shows, and is clicked when the run asks.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import adnet.AdNetwork;

public class TTNativeAd {
    public static final int IMAGE_MODE_LARGE_IMG = 3;
    public static final int IMAGE_MODE_VIDEO = 5;
    protected final String codeId;
    protected final boolean video = AdNetwork.video;

    protected TTNativeAd(String codeId) {
        this.codeId = codeId;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        boolean click = AdNetwork.click;
        AdNetwork.post(() -> {
            listener.onAdShow(this);
            if (click) {
                listener.onAdClicked(container, this);
            }
        });
    }

    public int getImageMode() {
        return video ? IMAGE_MODE_VIDEO : IMAGE_MODE_LARGE_IMG;
    }

    public String getTitle() {
        return "Pangle ad " + codeId;
    }

    public String getDescription() {
        return "An ad of code " + codeId;
    }

    public TTImage getIcon() {
        return new TTImage("http://pangle.local/" + codeId + "/icon.png");
    }

    public List<TTImage> getImageList() {
        return Collections.singletonList(new TTImage("http://pangle.local/" + codeId + "/image.png"));
    }

    /**
     * Score and interaction type are fixed at 4 here; the Pangle SDK returns each ad's own values.
     */
    public int getAppScore() {
        return 4;
    }

    public int getInteractionType() {
        return 4;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
