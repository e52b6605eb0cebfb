// Stand-in for the sigbd banner adapter (the network's side, not in this repo): a placeholder banner
// from adnet.AdNetwork.
package sigbd;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmBannerAdListener;

import adnet.PlaceholderBanner;

public class SigBdBanner extends PlaceholderBanner {

    public SigBdBanner(Activity activity, String placementId, SjmBannerAdListener listener) {
        super(activity, placementId, listener, null, "sigbd");
    }

    public SigBdBanner(Activity activity, String placementId, SjmBannerAdListener listener, ViewGroup container) {
        super(activity, placementId, listener, container, "sigbd");
    }
}
