/*
 * Shows a network's native movie ad in a container. resume, pause and destroy do nothing here
 * unless a subclass overrides them. setMuted only records the flag for subclasses to read. Errors
 * pass through BaseAd's retry first and reach the listener only when it is set.
 */
package adbase;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.natives.SjmNativeMoiveAdListener;

import app.codec9.BaseAd;

/**
 * Base of the native movie ads: a network's ad shown in a container.
 */
public abstract class NativeAdBase extends BaseAd<SjmNativeMoiveAdListener> {
    public ViewGroup adContainer;
    public boolean muted;

    public NativeAdBase(Activity activity, ViewGroup container, String posId, SjmNativeMoiveAdListener listener) {
        super(activity, posId, listener);
        this.adContainer = container;
    }

    /** Loads and shows the ad. */
    public void resume() {
    }

    public void setVisibility(int visibility) {
        // Does nothing when no container was given.
        if (adContainer != null) {
            adContainer.setVisibility(visibility);
        }
    }

    public void setMuted(boolean muted) {
        // Only stores the flag; nothing here applies it to a player.
        this.muted = muted;
    }

    public void pause() {
    }

    public void destroy() {
    }

    @Override
    public void onSjmAdError(SjmAdError error) {
        if (!retry(error) && listener != null) {
            listener.onSjmAdError(error);
        }
    }
}
