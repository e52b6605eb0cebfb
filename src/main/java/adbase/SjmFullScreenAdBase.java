/*
 * Base of the full-screen video adapters. Subclasses load and show, then call onVideoCached,
 * onVideoComplete and notifyAdClosed to pass each stage to the listener. Errors pass through
 * BaseAd's retry first.
 */
package adbase;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmFullScreenVideoAdListener;

import app.codec9.BaseAd;

/**
 * Base of the full-screen video adapters.
 */
public abstract class SjmFullScreenAdBase extends BaseAd<SjmFullScreenVideoAdListener> {
    public SjmFullScreenAdBase(Activity activity, String placementId, SjmFullScreenVideoAdListener listener) {
        super(activity, placementId, listener);
    }

    public abstract void loadAd();

    public abstract void showAd();

    public void onVideoCached() {
        listener.onSjmAdVideoCached();
    }

    public void onVideoComplete() {
        listener.onSjmAdVideoComplete();
    }

    public void notifyAdClosed() {
        listener.onSjmAdClosed();
    }

    @Override
    public void onSjmAdError(SjmAdError error) {
        // The listener hears this error only when retry returns false, and it must be non-null.
        if (!retry(error)) {
            listener.onSjmAdError(error);
        }
    }
}
