// Stand-in for the WindMill (ToBid) ad SDK (an ad service, not on any registry here): called
// members only; it answers from the run's adnet.AdNetwork.
// The banner view loads a slot with fill into itself; once it is in a container it shows, and the
// user clicks it or closes it by skipping.
package com.windmill.sdk.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import adnet.AdNetwork;

public class WMBannerView extends FrameLayout {
    private WMBannerAdListener listener;
    private boolean ready;
    private boolean autoAnimation;

    public WMBannerView(Activity activity) {
        super(activity);
    }

    public void setAdListener(WMBannerAdListener listener) {
        this.listener = listener;
    }

    public void setAutoAnimation(boolean autoAnimation) {
        this.autoAnimation = autoAnimation;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd(WMBannerAdRequest request) {
        String id = request.getPlacementId();
        if (!AdNetwork.hasFill("windmill", id)) {
            AdNetwork.post(() -> listener.onAdLoadError(WindMillError.ERROR_NO_FILL, id));
            return;
        }
        removeAllViews();
        addView(AdNetwork.adView(getContext(), "WindMill"));
        ready = true;
        AdInfo info = new AdInfo(AdNetwork.ecpm("windmill", id));
        boolean click = AdNetwork.click;
        boolean skip = AdNetwork.skip;
        AdNetwork.post(() -> {
            listener.onAdLoadSuccess(id);
            AdNetwork.post(() -> {
                if (getParent() == null) {
                    return;
                }
                listener.onAdShown(info);
                if (click) {
                    listener.onAdClicked(info);
                }
                if (skip) {
                    listener.onAdClosed(info);
                }
            });
        });
    }
}
