/*
 * Adapts Sigmob's new-interstitial ad to the interstitial wrapper base. The constructor creates
 * the platform ad with this object as listener; load and showAd drive it, and the callbacks
 * forward load, show, click, close and error events. The platform eCPM serves as the bid price,
 * optionally scaled by the sharing ratio, and win or loss results go back to Sigmob. After each
 * close the platform ad is destroyed and replaced, and isShow allows one show per load.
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
import com.torrino.sjmsdk.ad.SjmInterstitialAdListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import adapter.BaseAdWrapper;

public class SigmobInterstitialAd extends BaseAdWrapper implements WindNewInterstitialAdListener {
    /**
     * Held from construction on and replaced in onInterstitialAdClosed; load uses it without a
     * null check.
     */
    public WindNewInterstitialAd interstitialAd;
    /**
     * Set by showAd after showing and cleared by load.
     */
    public boolean isShow;

    public SigmobInterstitialAd(Activity activity, String placementId, SjmInterstitialAdListener sjmInterstitialAdListener) {
        super(activity, placementId, sjmInterstitialAdListener);
        // The ad exists from construction on.
        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(placementId, "", null);
        interstitialAd = new WindNewInterstitialAd(request);
        interstitialAd.setWindNewInterstitialAdListener(this);
    }

    @Override
    public void sendLossNotification(int lossType, int winnerPrice, String secondPriceAdType) {
        // Nothing is sent when no ad exists. lossType 0 reports a low price and any other value a
        // timeout, e.g. lossType 1 with winnerPrice 500 sends AUCTION_PRICE 500 with the timeout
        // code.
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
            // A value that cannot be parsed is swallowed, keeping the previous sharing.
            super.sharing = Float.parseFloat(json.optString("sharing", "0.8"));
        } catch (Throwable ignored) {
        }
        try {
            // optInt falls back to 400 when price is absent or not a number.
            super.price = json.optInt("price", 400);
        } catch (Throwable ignored) {
        }
    }
    @Override
    public int getPrice() {
        try {
            // Only a positive eCPM overwrites price, truncated to int; an empty, zero or
            // unparsable value keeps the previous price.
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
    public void showWithActivity(Activity activity) {
        // The activity argument is not passed on; showing goes through showAd.
        showAd();
    }

    @Override
    public void showAd() {
        // Shows only a ready ad, and at most once per load; a second call per load reports already
        // shown.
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
    public void load() {
        // Cleared before the load is requested, so the ad from this load can be shown once.
        isShow = false;
        interstitialAd.loadAd();

    }

    @Override
    public int getPriceWithSharing() {
        try {
            if (!TextUtils.isEmpty(interstitialAd.getEcpm()) && Double.parseDouble(interstitialAd.getEcpm())>0) {
                price = (int) Double.parseDouble(interstitialAd.getEcpm());
                // Scaled by sharing, e.g. eCPM "250" with 0.8 returns 200; price keeps 250
                // and the fallback return is unscaled.
                return (int) (super.sharing * price);
            }
        } catch (Throwable ignored) {

        }
        return price;
    }

    // Maps the winning network's type to its Sigmob ADN id
    public final String mapAdnId(String adnName) {
        // adnName must not be null; "TT" and "csjbd" share id "2", and any unlisted name, e.g.
        // "abc", yields "10001".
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
        // Unlike load errors, success carries no placement id.
        onSjmAdLoaded();
    }
    @Override
    public void onInterstitialAdLoadError(WindAdError windAdError, String placementId) {
        // The message gets ": " and the placement id appended, e.g. "timeout: abc".
        onSjmAdError(new SjmAdError(windAdError.getErrorCode(), windAdError.getMessage()+": "+placementId));
    }

    @Override
    public void onInterstitialAdShow(String placementId) {
        onSjmAdShow();
    }

    @Override
    public void onInterstitialAdClicked(String placementId) {
        // Clicks are forwarded without a placement id.
        onSjmAdClicked();
    }

    @Override
    public void onInterstitialAdClosed(String placementId) {
        notifyAdClosed();
        // Destroyed after the close notification and replaced, so the next load gets a new ad.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = new WindNewInterstitialAd(new WindNewInterstitialAdRequest(placementId, "", null));
            interstitialAd.setWindNewInterstitialAdListener(this);
        }
    }

    @Override
    public void onInterstitialAdShowError(WindAdError windAdError, String placementId) {
        // Show errors get the same ": " plus placement id suffix as load errors.
        onSjmAdError(new SjmAdError(windAdError.getErrorCode(), windAdError.getMessage()+": "+placementId));
    }
}
