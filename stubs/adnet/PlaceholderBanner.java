// Stand-in for the banner adapters of networks with no code in this repo (their side, not
// rebuilt): a slot with fill shows a placeholder banner in the container, which the user clicks
// or closes by skipping, when adnet.AdNetwork says so; one without fails with no fill.
package adnet;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmBannerAdListener;

import adbase.BaseBanner;

public class PlaceholderBanner extends BaseBanner {
    public static final int ERROR_NO_FILL = 500404;
    private final String network;

    public PlaceholderBanner(Activity activity, String placementId, SjmBannerAdListener listener,
                             ViewGroup container, String network) {
        super(activity, placementId, listener, container);
        this.network = network;
    }

    @Override
    public void loadAd() {
        boolean fill = AdNetwork.hasFill(network, placementId);
        boolean click = AdNetwork.click;
        boolean skip = AdNetwork.skip;
        AdNetwork.post(() -> {
            if (!fill) {
                onSjmAdError(new SjmAdError(ERROR_NO_FILL, network + " no ad fill"));
                return;
            }
            onSjmAdLoaded();
            adContainer.removeAllViews();
            adContainer.addView(AdNetwork.adView(adContainer.getContext(), network));
            onSjmAdShow();
            if (click) {
                onSjmAdClicked();
            }
            if (skip) {
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
                onSjmAdClosed();
            }
        });
    }
}
