/*
 * Adapts a WindMill interstitial to the SjmFullScreenAdBase contract. loadAd replaces any earlier
 * WMInterstitialAd with a fresh one bound to this listener and clears the shown flag. Load success
 * reports both loaded and cached, and play start stores the AdInfo that pricing reads. showAd
 * plays a ready ad at most once per load and otherwise reports already-shown or not-loaded. Price
 * comes from the played ad's eCPM, else from the configured price.
 */
package ad.feed;

import android.app.Activity;
import android.text.TextUtils;

import adbase.SjmFullScreenAdBase;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmFullScreenVideoAdListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;

import org.json.JSONObject;

public class InterstitialSjmAd extends SjmFullScreenAdBase implements WMInterstitialAdListener {
    /**
     * Set once showAd has started the current ad and cleared by loadAd, so each load can be shown
     * once.
     */
    public boolean shown;
    public WMInterstitialAd interstitialAd;
    /**
     * Set when playback starts; until the first play both price methods use the configured price.
     */
    public AdInfo playAdInfo;

    public InterstitialSjmAd(Activity activity, String placementId, SjmFullScreenVideoAdListener listener) {
        super(activity, placementId, listener);
    }

    @Override
    public void setExtra(JSONObject extra) {
        super.setExtra(extra);

        // Separate tries let price be read even when sharing fails to parse; optInt gives 400 for
        // a missing or non-numeric price.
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
        try {
            if (playAdInfo != null) {
                if (!TextUtils.isEmpty(playAdInfo.geteCPM())) {
                    int eCpm = Integer.parseInt(playAdInfo.geteCPM());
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
        // A null ad and an ad that is not ready both lead to notifyNotLoaded, e.g. when showAd is
        // called before loadAd; null is passed as the show options.
        if (interstitialAd != null && interstitialAd.isReady()) {
            if (!shown) {
                interstitialAd.show(getActivity(), null);
                shown = true;
            } else {
                notifyAlreadyShown();
            }
        } else {
            notifyNotLoaded();
        }
    }

    @Override
    public void loadAd() {
        // recreateAd has to run first because interstitialAd is null before the first load; shown
        // is cleared afterwards so the new ad can be shown.
        recreateAd();
        interstitialAd.loadAd();
        shown = false;
    }

    public final WMInterstitialAd recreateAd() {
        // The previous ad is destroyed before the field is replaced, so this field only ever
        // refers to one WMInterstitialAd, which gets this object as its listener.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        WMInterstitialAdRequest request = new WMInterstitialAdRequest(placementId, "", null);
        interstitialAd = new WMInterstitialAd(getActivity(), request);
        interstitialAd.setInterstitialAdListener(this);

        return interstitialAd;
    }

    @Override
    public int getPriceWithSharing() {
        // The parsed eCPM is written into price before scaling and the result is truncated, e.g.
        // eCPM "300" with sharing 0.8 gives 240.
        try {
            if (playAdInfo != null) {
                if (!TextUtils.isEmpty(playAdInfo.geteCPM())) {
                    int eCpm = Integer.parseInt(playAdInfo.geteCPM());
                    price = eCpm;
                }
            }
        } catch (Throwable e) {

        }
        return (int) (price * sharing);
    }

    @Override
    public void onInterstitialAdLoadError(WindMillError windMillError, String placementId) {
        SjmAdError error = new SjmAdError(windMillError.getErrorCode(), windMillError.getMessage());
        onSjmAdError(error);
    }

    @Override
    public void onInterstitialAdLoadSuccess(String placementId) {
        onSjmAdLoaded();
        // One SDK success fires both callbacks; there is no separate caching event.
        onVideoCached();
    }

    @Override
    public void onInterstitialAdPlayStart(AdInfo info) {
        this.playAdInfo = info;
        onSjmAdShow();
    }

    @Override
    public void onInterstitialAdPlayEnd(AdInfo info) {
        onVideoComplete();
    }

    @Override
    public void onInterstitialAdPlayError(WindMillError windMillError, String placementId) {
        // A playback error takes the same path as a load error, keeping the SDK's code and
        // message.
        SjmAdError error = new SjmAdError(windMillError.getErrorCode(), windMillError.getMessage());
        onSjmAdError(error);
    }

    @Override
    public void onInterstitialAdClicked(AdInfo info) {
        onSjmAdClicked();
    }

    @Override
    public void onInterstitialAdClosed(AdInfo info) {
        notifyAdClosed();
    }

    @Override
    public void sendLossNotification(int lossReason, int winnerPrice, String adn) {

    }
}
