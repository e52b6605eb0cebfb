// Stand-in for the yx banner adapter (the network's side, not in this repo): a placeholder banner
// from adnet.AdNetwork.
package yx;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmBannerAdListener;

import adnet.PlaceholderBanner;

public class YxBanner extends PlaceholderBanner {

    public YxBanner(Activity activity, String placementId, SjmBannerAdListener listener) {
        super(activity, placementId, listener, null, "yx");
    }

    public YxBanner(Activity activity, String placementId, SjmBannerAdListener listener, ViewGroup container) {
        super(activity, placementId, listener, container, "yx");
    }
}
