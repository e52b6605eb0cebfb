// Stand-in for the mtg banner adapter (the network's side, not in this repo): a placeholder banner
// from adnet.AdNetwork.
package mtg;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmBannerAdListener;

import adnet.PlaceholderBanner;

public class MtgBanner extends PlaceholderBanner {

    public MtgBanner(Activity activity, String placementId, String unitId, SjmBannerAdListener listener) {
        super(activity, placementId, listener, null, "mtg");
    }

    public MtgBanner(Activity activity, String placementId, String unitId, SjmBannerAdListener listener, ViewGroup container) {
        super(activity, placementId, listener, container, "mtg");
    }
}
