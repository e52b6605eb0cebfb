// Stand-in for the xfly banner adapter (the network's side, not in this repo): a placeholder banner
// from adnet.AdNetwork.
package xfly;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmBannerAdListener;

import adnet.PlaceholderBanner;

public class XflyBanner extends PlaceholderBanner {

    public XflyBanner(Activity activity, String placementId, SjmBannerAdListener listener) {
        super(activity, placementId, listener, null, "xfly");
    }

    public XflyBanner(Activity activity, String placementId, SjmBannerAdListener listener, ViewGroup container) {
        super(activity, placementId, listener, container, "xfly");
    }
}
