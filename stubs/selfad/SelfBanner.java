// Stand-in for the sjm banner adapter (the network's side, not in this repo): a placeholder banner
// from adnet.AdNetwork.
package selfad;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmBannerAdListener;

import adnet.PlaceholderBanner;

public class SelfBanner extends PlaceholderBanner {

    public SelfBanner(Activity activity, String placementId, SjmBannerAdListener listener, int loadType) {
        super(activity, placementId, listener, null, "sjm");
    }

    public SelfBanner(Activity activity, String placementId, SjmBannerAdListener listener, ViewGroup container, int loadType) {
        super(activity, placementId, listener, container, "sjm");
    }
}
