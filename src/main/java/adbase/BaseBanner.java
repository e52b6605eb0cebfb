/*
 * Holds the container a banner shows in and the loadOnly flag. Both resume and loadAndShow go
 * through loadAd, which is empty here and does the work only where a subclass overrides it. The
 * constructors set tag to "BannerAD". Closing and errors reach the listener only when it is set,
 * and errors pass through BaseAd's retry first.
 */
package adbase;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmBannerAdListener;

import app.codec9.BaseAd;

/**
 * Base of the banners: a network's banner view shown in a container.
 */
public abstract class BaseBanner extends BaseAd<SjmBannerAdListener> {
    public ViewGroup adContainer;
    /** Load only; the ad shows on showAd(). */
    public boolean loadOnly;

    public BaseBanner(Activity activity, String placementId, SjmBannerAdListener listener) {
        super(activity, placementId, listener);
        // tag is BaseAd's field; every banner gets this value, including through the container
        // constructor, which chains here.
        tag = "BannerAD";
    }

    public BaseBanner(Activity activity, String placementId, SjmBannerAdListener listener, ViewGroup container) {
        this(activity, placementId, listener);
        adContainer = container;
    }

    public void loadAd() {
    }

    public void showAd() {
    }

    /** Starts loading; the ad shows in the container when it arrives. */
    public void resume() {
        loadAd();
    }

    public void attachContainer(ViewGroup container) {
        adContainer = container;
    }

    /**
     * The container and loadOnly are set before loadAd so that the subclass's loadAd sees them.
     * This clears any earlier load-only request.
     */
    public void loadAndShow(ViewGroup container) {
        attachContainer(container);
        loadOnly = false;
        loadAd();
    }

    public void setVisibility(int visibility) {
        // Does nothing until a container is attached.
        if (adContainer != null) {
            adContainer.setVisibility(visibility);
        }
    }

    public void onSjmAdClosed() {
        if (listener != null) {
            listener.onSjmAdClosed();
        }
    }

    @Override
    public void onSjmAdError(SjmAdError error) {
        // An error reaches the listener only when BaseAd's retry returns false and a listener is
        // set.
        if (!retry(error) && listener != null) {
            listener.onSjmAdError(error);
        }
    }
}
