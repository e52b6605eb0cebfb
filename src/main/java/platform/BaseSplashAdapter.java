/*
 * Base for splash adapters built on BaseAd with an SjmSplashAdListener. Subclasses override
 * loadAd, show and loadAndShow, which do nothing here, and call the notifySplash methods as their
 * network reports events. Load, show, click and error go through BaseAd's handlers, while
 * countdown end and user dismissal go straight to the listener. An error reaches the listener only
 * when retry returns false.
 */
package platform;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmSplashAdListener;

import app.codec9.BaseAd;

/**
 * Base of the splash adapters: a network's splash ad shown in a container.
 */
public abstract class BaseSplashAdapter extends BaseAd<SjmSplashAdListener> {
    /** How long, in seconds, the network may take to fetch the ad. */
    public int fetchDelay;

    /**
     * fetchDelay is stored as given, with no range check.
     */
    public BaseSplashAdapter(Activity activity, SjmSplashAdListener listener, String posId, int fetchDelay) {
        super(activity, posId, listener);
        this.fetchDelay = fetchDelay;
    }

    /** Loads the ad; show(container) shows it once loaded. */
    public void loadAd() {
    }

    public void show(ViewGroup container) {
    }

    /**
     * Empty here; subclasses that support loading and showing in one step override it.
     */
    public void loadAndShow(ViewGroup container) {
    }

    public void notifySplashLoaded() {
        onSjmAdLoaded();
    }

    public void notifySplashShow() {
        onSjmAdShow();
    }

    public void notifySplashClick() {
        onSjmAdClicked();
    }

    /** Closed when its countdown ended. */
    public void notifySplashClose() {
        // Calls the listener directly, bypassing BaseAd's handlers.
        listener.onSjmAdTickOver();
    }

    /** Closed by the user. */
    public void notifySplashSkip() {
        listener.onSjmAdDismissed();
    }

    public void notifySplashError(SjmAdError error) {
        // Routes through the override below, so the error is checked against retry first.
        onSjmAdError(error);
    }

    @Override
    public void onSjmAdError(SjmAdError error) {
        // When retry returns true, the listener is not told of this error.
        if (!retry(error)) {
            listener.onSjmAdError(error);
        }
    }
}
