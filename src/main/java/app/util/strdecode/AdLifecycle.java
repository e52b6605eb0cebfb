/*
 * Declares the express full-video feed contract: a count setter, and a callback that receives the
 * list of loaded ads.
 */
package app.util.strdecode;

import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoAd;

import java.util.List;

/**
 * The express full-video feed as the SDK hands it to the app.
 */
public interface AdLifecycle {

    /** Loads count ads. */
    void setAdIndex(int count);

    void onAdsLoaded(List<SjmExpressFeedFullVideoAd> ads);
}
