// Stand-in for the csjbd banner adapter (the network's side, not in this repo): a placeholder banner
// from adnet.AdNetwork.
package csjbd;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmBannerAdListener;

import adnet.PlaceholderBanner;

public class CsjBdBanner extends PlaceholderBanner {

    public CsjBdBanner(Activity activity, String placementId, SjmBannerAdListener listener) {
        super(activity, placementId, listener, null, "csjbd");
    }

    public CsjBdBanner(Activity activity, String placementId, SjmBannerAdListener listener, ViewGroup container) {
        super(activity, placementId, listener, container, "csjbd");
    }
}
