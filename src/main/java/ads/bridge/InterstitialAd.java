/*
 * Bridges one SjmInterstitialAd to ad events. The SDK ad is built in the constructor with this
 * object as its listener, so load and show can be called at any time after. Each callback becomes
 * a dispatchEvent with the same name: loaded carries the adId, an error carries its message, and
 * the rest carry an empty string.
 */
package ads.bridge;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmInterstitialAd;
import com.torrino.sjmsdk.ad.SjmInterstitialAdListener;

/**
 * Drives one interstitial and relays each callback to the listener.
 */
public class InterstitialAd extends BaseAd implements SjmInterstitialAdListener {

    public SjmInterstitialAd interstitialAd;

    public InterstitialAd(Activity activity, String adId, AdEventListener listener) {
        super(activity, adId, listener);
        // Built here rather than in load, so load and show never see a null ad.
        interstitialAd = new SjmInterstitialAd(activity, adId, this);
    }

    @Override
    public void load() {
        interstitialAd.loadAd();
    }

    @Override
    public void show() {
        interstitialAd.showAd();
    }

    @Override
    public void onSjmAdLoaded() {
        // Carries adId so the host can tell which placement finished loading.
        dispatchEvent("onSjmAdLoaded", adId);
    }

    @Override
    public void onSjmAdShow() {
        dispatchEvent("onSjmAdShow", "");
    }

    @Override
    public void onSjmAdClicked() {
        dispatchEvent("onSjmAdClicked", "");
    }

    @Override
    public void onSjmAdClosed() {
        dispatchEvent("onSjmAdClosed", "");
    }

    @Override
    public void onSjmAdError(SjmAdError error) {
        // Only the message is sent; the code is not.
        dispatchEvent("onSjmAdError", error.getErrorMsg());
    }
}
