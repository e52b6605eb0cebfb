/*
 * Loads and shows one interstitial ad, reporting its lifecycle through the BaseAdWrapper notify
 * and onSjm methods. load sends the one-ad request built in the constructor and clears shown. The
 * load callback stores the ad through setAd, and after that showAd displays it at most once per
 * load.
 */
package ads.adapter;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmInterstitialAdListener;
import com.tencent.klevin.ads.ad.InterstitialAd;
import com.tencent.klevin.ads.ad.InterstitialAdRequest;

import adapter.BaseAdWrapper;

public class InterstitialAdWrapper extends BaseAdWrapper implements InterstitialAd.InterstitialAdListener,
        InterstitialAd.InterstitialAdLoadListener {
    public boolean shown;
    public InterstitialAd interstitialAd;
    public InterstitialAdRequest.Builder requestBuilder;

    public InterstitialAdWrapper(Activity activity, String posId, SjmInterstitialAdListener listener) {
        super(activity, posId, listener);
        requestBuilder = new InterstitialAdRequest.Builder();
        // posId must be a decimal number string, because Long.parseLong throws
        // NumberFormatException otherwise and construction fails.
        requestBuilder.setAdCount(1).setPosId(Long.parseLong(posId));
    }

    @Override
    public void showWithActivity(Activity activity) {
        // Showing before a load, or after a display, reports not-loaded or already-shown.
        showAd();
    }

    @Override
    public void load() {
        InterstitialAd.load(requestBuilder.build(), this);
        // The previous ad stays in interstitialAd until onAdLoaded replaces it, so with shown
        // cleared it can be shown once more if still valid.
        shown = false;
    }

    @Override
    public void showAd() {
        // With no ad or an invalid one this reports not-loaded; a second call after a successful
        // show reports already-shown.
        if (interstitialAd != null && interstitialAd.isValid()) {
            if (!shown) {
                // The listener is set right before show so that show, click and close events reach
                // onAdShow, onAdClick and onAdClosed.
                interstitialAd.setListener(this);
                interstitialAd.show();
                shown = true;
            } else {
                notifyAlreadyShown();
            }
        } else {
            notifyNotLoaded();
        }
    }

    public void setAd(InterstitialAd ad) {
        interstitialAd = ad;
        onSjmAdLoaded();
    }

    @Override
    public void onAdShow() {
        onSjmAdShow();
    }

    @Override
    public void onAdClick() {
        onSjmAdClicked();
    }

    @Override
    public void onAdClosed() {
        notifyAdClosed();
    }

    @Override
    public void onAdDetailClosed(int code) {
    }

    @Override
    public void onAdError(int errorCode, String errorMessage) {
        SjmAdError error = new SjmAdError(errorCode, errorMessage);
        onSjmAdError(error);
    }

    @Override
    public void onAdLoaded(Object ad) {
        setAd((InterstitialAd) ad);
    }

    /**
     * Load failures and show failures both end up in the same onSjmAdError.
     */
    @Override
    public void onAdLoadError(int errorCode, String errorMessage) {
        SjmAdError error = new SjmAdError(errorCode, errorMessage);
        onSjmAdError(error);
    }
}
