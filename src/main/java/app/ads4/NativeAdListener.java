/*
 * NativeAdImpl passes the ad it holds weakly to onAdShow and onAdClick; errors carry a
 * LabeledValue.
 */
package app.ads4;

import app.pair.LabeledValue;

public interface NativeAdListener {

    void onAdShow(NativeAd2 ad);

    void onAdClick(NativeAd2 ad);

    void onError(NativeAd2 ad, LabeledValue error);
}
