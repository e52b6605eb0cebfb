// Stand-in for the gdt banner adapter (the network's side, not in this repo): a placeholder banner
// from adnet.AdNetwork.
package gdt;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmBannerAdListener;

import adnet.PlaceholderBanner;

public class GdtBanner extends PlaceholderBanner {

    public GdtBanner(Activity activity, String placementId, SjmBannerAdListener listener) {
        super(activity, placementId, listener, null, "gdt");
    }

    public GdtBanner(Activity activity, String placementId, SjmBannerAdListener listener, ViewGroup container) {
        super(activity, placementId, listener, container, "gdt");
    }
}
