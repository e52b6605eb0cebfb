/*
 * Base of the interstitial adapters: subclasses load and show, closing goes straight to the
 * listener, and errors pass through BaseAd's retry first.
 */
package adapter;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmInterstitialAdListener;

import app.codec9.BaseAd;

/**
 * Base of the interstitial adapters.
 */
public abstract class BaseAdWrapper extends BaseAd<SjmInterstitialAdListener> {
    public BaseAdWrapper(Activity activity, String placementId, SjmInterstitialAdListener listener) {
        super(activity, placementId, listener);
    }

    public abstract void load();

    public abstract void showAd();

    public abstract void showWithActivity(Activity activity);

    public void notifyAdClosed() {
        listener.onSjmAdClosed();
    }

    @Override
    public void onSjmAdError(SjmAdError error) {
        // When BaseAd's retry returns true the listener does not hear this error. The listener
        // must be non-null here.
        if (!retry(error)) {
            listener.onSjmAdError(error);
        }
    }
}
