/*
 * Adapts Sigmob's new-interstitial ad to the full-screen video base class. The constructor creates
 * the platform ad and registers this object as its listener, loadAd and showAd drive it, and the
 * listener callbacks forward load, show, click, close and error events to the base class. For
 * bidding, the platform eCPM becomes the price, optionally scaled by the sharing ratio, and wins
 * or losses are reported back to Sigmob. isShow limits each load to one show.
 */
package ads.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmFullScreenVideoAdListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import adbase.SjmFullScreenAdBase;

public class SigmobFullScreenAd extends SjmFullScreenAdBase implements WindNewInterstitialAdListener {
    /**
     * Created by recreateInterstitialAd in the constructor; every other method reaches the
     * platform ad through this field.
     */
    public WindNewInterstitialAd interstitialAd;
    /**
     * Set by showAd after showing and cleared by loadAd, so one load allows one show.
     */
    public boolean isShow;
    public SigmobFullScreenAd(Activity activity, String placementId, SjmFullScreenVideoAdListener sjmFullScreenVideoAdListener) {
        super(activity, placementId, sjmFullScreenVideoAdListener);
        // Must run before any load or show, since loadAd calls the ad without a null check.
        recreateInterstitialAd();
    }

    @Override
    public void sendLossNotification(int lossType, int winnerPrice, String secondPriceAdType) {
        if (interstitialAd != null) {
            Map<String, Object> info = new HashMap<>();
            info.put("AUCTION_PRICE", winnerPrice);
            info.put("CURRENCY", "CNY");
            // secondPriceAdType must not be null, as mapAdnId calls equals on it.
            info.put("ADN_ID", mapAdnId(secondPriceAdType));
            if (lossType == 0) {
                info.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            } else {
                info.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_RETURN_TIMEOUT.getCode());
            }
            interstitialAd.sendLossNotificationWithInfo(info);
        }
    }

    @Override
    public void setExtra(JSONObject json) {
        super.setExtra(json);
        try {
            // A value that cannot be parsed as a float is swallowed and sharing keeps its
            // previous value.
            sharing = Float.parseFloat(json.optString("sharing", "0.8"));
        } catch (Throwable ignored) {
        }
        try {
            // optInt falls back to 400 when price is absent or not a number.
            price = json.optInt("price", 400);
        } catch (Throwable ignored) {
        }
    }
    @Override
    public int getPrice() {
        try {
            // Only a positive eCPM replaces price, truncated to int, e.g. "123.9" gives 123; an
            // empty, zero or unparsable value keeps the previous price.
            if (!TextUtils.isEmpty(interstitialAd.getEcpm()) && Double.parseDouble(interstitialAd.getEcpm())>0) {
                price = (int) Double.parseDouble(interstitialAd.getEcpm());
            }
        } catch (Throwable ignored) {

        }
        return price;
    }

    @Override
    public void sendWinNotification() {
        if (interstitialAd != null) {
            Map<String, Object> info = new HashMap<>();
            // Sends the eCPM string as Sigmob reported it, not the int price.
            info.put("AUCTION_PRICE", interstitialAd.getEcpm());
            info.put("CURRENCY", "CNY");
            interstitialAd.sendWinNotificationWithInfo(info);
        }
    }

    @Override
    public void showAd() {
        // Shows only a ready ad; a second call after a show, before the next load, reports already
        // shown instead, and an absent or unready ad reports not loaded.
        if (interstitialAd != null && interstitialAd.isReady()) {
            if (!this.isShow) {
                interstitialAd.show(null);
                isShow = true;
            } else {
                notifyAlreadyShown();
            }
        } else {
            notifyNotLoaded();
        }
    }

    @Override
    public void loadAd() {
            interstitialAd.loadAd();
            // Cleared after the load is requested, so the next loaded ad can be shown once.
            isShow = false;
    }

    @Override
    public int getPriceWithSharing() {
        try {
            if (!TextUtils.isEmpty(interstitialAd.getEcpm()) && Double.parseDouble(interstitialAd.getEcpm())>0) {
                price = (int) Double.parseDouble(interstitialAd.getEcpm());
                // Scaled by sharing, e.g. eCPM "500" with ratio 0.8 returns 400 while
                // price keeps 500; the fallback return is unscaled.
                return (int) (super.sharing * price);
            }
        } catch (Throwable ignored) {

        }
        return price;
    }
    // Maps the winning network's type to its Sigmob ADN id
    public final String mapAdnId(String adnName) {
        // adnName must not be null; "TT" and "csjbd" share id "2", and any unlisted name, e.g.
        // "xyz", yields "10001".
        if (adnName.equals("TT") || adnName.equals("csjbd")) {
            return "2";

        } else if (adnName.equals("ks")) {
            return "4";

        } else if (adnName.equals("gdt")) {
            return "3";

        } else if (adnName.equals("sig")) {
            return "1";

        } else if (adnName.equals("BD")) {
            return "5";
        } else {
            return "10001";
        }
    }
    public final WindNewInterstitialAd recreateInterstitialAd() {
        // The previous ad is destroyed before it is replaced, so at most one platform ad is held.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(placementId, "", null);
        interstitialAd = new WindNewInterstitialAd(request);
        // Registering this object routes the platform callbacks below to this adapter.
        interstitialAd.setWindNewInterstitialAdListener(this);
        return interstitialAd;
    }

    @Override
    public void onInterstitialAdClicked(String placementId) {
        onSjmAdClicked();
    }

    @Override
    public void onInterstitialAdClosed(String placementId) {
        notifyAdClosed();
    }

    /**
     * Preload results are ignored; only the full load callbacks reach the listener.
     */
    @Override
    public void onInterstitialAdPreLoadSuccess(String placementId) {
    }

    @Override
    public void onInterstitialAdPreLoadFail(String placementId) {
    }

    @Override
    public void onInterstitialAdLoadSuccess(String placementId) {
        // Loaded is reported before cached.
        onSjmAdLoaded();
        onVideoCached();
    }

    @Override
    public void onInterstitialAdLoadError(WindAdError windAdError, String placementId) {
        // The Sigmob error code and message are copied unchanged.
        onSjmAdError(new SjmAdError(windAdError.getErrorCode(), windAdError.getMessage()));
    }

    @Override
    public void onInterstitialAdShow(String placementId) {
        onSjmAdShow();
    }

    @Override
    public void onInterstitialAdShowError(WindAdError windAdError, String placementId) {
        onSjmAdError(new SjmAdError(windAdError.getErrorCode(), windAdError.getMessage()));
    }
}
