// Stand-in for the gdt native movie ad adapter (the network's side, not in this repo): a
// placeholder native ad from adnet.AdNetwork.
package gdtnative;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.natives.SjmNativeMoiveAdListener;

import adnet.PlaceholderNativeAd;

public class GdtNativeAd extends PlaceholderNativeAd {

    public GdtNativeAd(Activity activity, ViewGroup container, String posId, SjmNativeMoiveAdListener listener) {
        super(activity, container, posId, listener, "gdt");
    }
}
