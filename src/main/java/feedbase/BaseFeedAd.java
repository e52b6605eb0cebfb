/*
 * Base of the feed adapters: it keeps the requested size and the slot id, and passes loaded ads
 * and errors on to the listener. On an error, BaseAd's retry is asked first, and the listener
 * hears the error only when retry returns false.
 */
package feedbase;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmSize;
import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoAd;
import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoListener;

import java.util.List;

import app.codec9.BaseAd;

/**
 * Base of the express full-video feed adapters: a network's feed ads, loaded a number at a time.
 */
public abstract class BaseFeedAd extends BaseAd<SjmExpressFeedFullVideoListener> {
    public SjmSize size;
    /** The slot the ads are loaded for; the Sjm adapter gets the placement's. */
    public String adPosId;

    public BaseFeedAd(Activity activity, String posId, SjmSize size, SjmExpressFeedFullVideoListener listener) {
        super(activity, posId, listener);
        this.adPosId = posId;
        this.size = size;
    }

    /** Loads count ads. */
    public void setAdIndex(int count) {
    }

    public void onAdsLoaded(List<SjmExpressFeedFullVideoAd> ads) {
        // With a null listener, loaded ads are dropped.
        if (listener != null) {
            listener.onSjmFeedFullVideoLoad(ads);
        }
    }

    @Override
    public void onSjmAdError(SjmAdError error) {
        // retry is asked first, even when there is no listener to tell.
        if (!retry(error) && listener != null) {
            listener.onSjmAdError(error);
        }
    }
}
