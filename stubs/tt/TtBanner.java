// Stand-in for the tt banner adapter (the network's side, not in this repo): a placeholder banner
// from adnet.AdNetwork.
package tt;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmBannerAdListener;

import adnet.PlaceholderBanner;

public class TtBanner extends PlaceholderBanner {

    public TtBanner(Activity activity, String placementId, SjmBannerAdListener listener) {
        super(activity, placementId, listener, null, "tt");
    }

    public TtBanner(Activity activity, String placementId, SjmBannerAdListener listener, ViewGroup container) {
        super(activity, placementId, listener, container, "tt");
    }
}
