// Stand-in for the native movie ad adapters of networks with no code in this repo (their side, not
// rebuilt): a slot with fill shows a placeholder in the container and is clicked when
// adnet.AdNetwork says so; one without fails with no fill. Paused and destroyed as asked.
package adnet;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.natives.SjmNativeMoiveAdListener;

import adbase.NativeAdBase;

public class PlaceholderNativeAd extends NativeAdBase {
    private final String network;

    public PlaceholderNativeAd(Activity activity, ViewGroup container, String posId, SjmNativeMoiveAdListener listener,
                               String network) {
        super(activity, container, posId, listener);
        this.network = network;
    }

    @Override
    public void resume() {
        if (adContainer.getChildCount() > 0) {
            return;
        }
        boolean fill = AdNetwork.hasFill(network, placementId);
        boolean click = AdNetwork.click;
        AdNetwork.post(() -> {
            if (!fill) {
                onSjmAdError(new SjmAdError(PlaceholderBanner.ERROR_NO_FILL, network + " no ad fill"));
                return;
            }
            onSjmAdLoaded();
            adContainer.addView(AdNetwork.adView(adContainer.getContext(), network));
            onSjmAdShow();
            if (click) {
                onSjmAdClicked();
            }
        });
    }

    @Override
    public void destroy() {
        adContainer.removeAllViews();
    }
}
