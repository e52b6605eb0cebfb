// Stand-in for the Baidu ad SDK (an ad service, not on any registry here): called members only;
// it answers from the run's adnet.AdNetwork (network "baidu").
// A place id with fill gives one feed ad; one without answers no ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;

import adnet.AdNetwork;

public class BaiduNativeManager {
    public static final int ERROR_NO_AD = 3040000;
    private final String placeId;

    public BaiduNativeManager(Context context, String placeId) {
        this.placeId = placeId;
    }

    /**
     * The request parameters are ignored here; the Baidu SDK sends them with the ad request.
     */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        AdNetwork.post(() -> {
            if (AdNetwork.hasFill("baidu", placeId)) {
                listener.onNativeLoad(Collections.singletonList(
                        new XAdNativeResponse(AdNetwork.ecpm("baidu", placeId), listener)));
            } else {
                listener.onNoAd(ERROR_NO_AD, "no ad", null);
            }
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(java.util.List<NativeResponse> ads);

        void onNativeFail(int code, String message, NativeResponse response);

        void onNoAd(int code, String message, NativeResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
