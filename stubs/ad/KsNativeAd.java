// Stand-in for the ks native movie ad adapter (the network's side, not in this repo): a
// placeholder native ad from adnet.AdNetwork.
package ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.natives.SjmNativeMoiveAdListener;

import adnet.PlaceholderNativeAd;

public class KsNativeAd extends PlaceholderNativeAd {

    public KsNativeAd(Activity activity, ViewGroup container, String posId, SjmNativeMoiveAdListener listener) {
        super(activity, container, posId, listener, "ks");
    }
}
