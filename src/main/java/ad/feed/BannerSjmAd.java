/*
 * Adapts a WindMill banner view to the BaseBanner contract that reports to an SjmBannerAdListener.
 * Each instance owns one WMBannerView that sends its events back here. loadAd starts the request
 * and onAdLoadSuccess forwards the load event. The banner goes into adContainer right after load
 * when loadOnly is false, or later through showAd when loadOnly is true. onAdShown stores the
 * AdInfo that both price methods read, so before the first show they fall back to the configured
 * price.
 */
package ad.feed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import adbase.BaseBanner;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmBannerAdListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.banner.WMBannerAdListener;
import com.windmill.sdk.banner.WMBannerAdRequest;
import com.windmill.sdk.banner.WMBannerView;
import com.windmill.sdk.models.AdInfo;

import org.json.JSONObject;

public class BannerSjmAd extends BaseBanner implements WMBannerAdListener {

    public WMBannerView bannerView;
    public AdInfo adInfo;

    public BannerSjmAd(Activity activity, String placementId, SjmBannerAdListener listener) {
        super(activity, placementId, listener);
        // The view is created once per instance and reused for every loadAd call; registering this
        // object as its listener routes load, show, click and close events back here.
        bannerView = new WMBannerView(activity);
        bannerView.setAdListener(this);
    }

    public BannerSjmAd(Activity activity, String placementId, SjmBannerAdListener listener, ViewGroup nativeSupportContainer) {
        super(activity, placementId, listener, nativeSupportContainer);
        bannerView = new WMBannerView(activity);
        bannerView.setAdListener(this);
    }

    @Override
    public void setExtra(JSONObject extra) {
        super.setExtra(extra);

        // Each key is read in its own try, so an unparsable sharing string keeps the previous
        // sharing value and price is still read; optInt gives 400 when price is missing or not
        // numeric.
        try {
            sharing = Float.parseFloat(extra.optString("sharing", "0.8"));
        } catch (Throwable e) {

        }
        try {
            price = extra.optInt("price", 400);
        } catch (Throwable e) {

        }
    }

    @Override
    public int getPrice() {
        // A missing AdInfo, an empty eCPM or a value Integer.parseInt rejects, such as a decimal
        // string, falls through to the configured price.
        try {
            if (adInfo != null) {
                if (!TextUtils.isEmpty(adInfo.geteCPM())) {
                    int eCpm = Integer.parseInt(adInfo.geteCPM());
                    return eCpm;
                }
            }
        } catch (Throwable e) {

        }
        return price;
    }

    @Override
    public void sendWinNotification() {

    }

    @Override
    public void showAd() {
        // With loadOnly set, onAdLoadSuccess skips attaching, so this is where the banner reaches
        // the screen; otherwise it was attached on load and this call does nothing.
        if (loadOnly) {
            attachBannerView();
        }
    }

    @Override
    public void loadAd() {
        super.loadAd();
        bannerView.setAutoAnimation(true);
        bannerView.loadAd(new WMBannerAdRequest(placementId, "", null));
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public void loadAndShow(ViewGroup group) {
        super.loadAndShow(group);
        if (!loadOnly) {
            attachBannerView();
        }
    }

    @Override
    public int getPriceWithSharing() {
        // Unlike getPrice, this writes the parsed eCPM into price before scaling, and the product
        // is truncated, e.g. eCPM "500" with sharing 0.8 gives 400.
        try {
            if (adInfo != null) {
                if (!TextUtils.isEmpty(adInfo.geteCPM())) {
                    int eCpm = Integer.parseInt(adInfo.geteCPM());
                    price = eCpm;
                }
            }
        } catch (Throwable e) {

        }
        return (int) (price * sharing);
    }

    public final void attachBannerView() {
        if (bannerView != null) {
            // Only a ready view is attached, and the container is cleared first so it holds just
            // this banner even when attach runs again after a later load.
            if (bannerView.isReady()) {
                // 加入到父容器
                if (adContainer != null) {
                    adContainer.removeAllViews();
                    if (bannerView != null) {
                        adContainer.addView(bannerView);
                    }
                }

            }
        }
    }

    @Override
    public void onAdAutoRefreshed(AdInfo adInfo) {

    }

    @Override
    public void onAdAutoRefreshFail(WindMillError wmAdapterErrorType, String errorMsg) {

    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        onSjmAdClicked();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        onSjmAdClosed();
    }

    @Override
    public void onAdLoadError(WindMillError windMillError, String placementId) {
        SjmAdError error = new SjmAdError(windMillError.getErrorCode(), windMillError.getMessage());
        onSjmAdError(error);
    }

    @Override
    public void onAdLoadSuccess(String placementId) {
        onSjmAdLoaded();
        if (!loadOnly) {
            attachBannerView();
        }
    }

    @Override
    public void onAdShown(AdInfo adInfo) {
        // Pricing reads this field; it stays null until the first show.
        this.adInfo = adInfo;
        onSjmAdShow();
    }

    @Override
    public void sendLossNotification(int lossReason, int winnerPrice, String adn) {

    }
}
