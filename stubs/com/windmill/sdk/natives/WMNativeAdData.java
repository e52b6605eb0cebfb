// Stand-in for the WindMill (ToBid) ad SDK (an ad service, not on any registry here): called
// members only; it answers from the run's adnet.AdNetwork.
// A loaded native express ad: rendered, it shows in its view (playing a video when it is one) and
// is clicked, or disliked by skipping, when the run asks.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.Collections;
import java.util.List;

import adnet.AdNetwork;

public class WMNativeAdData {
    private final View expressView;
    private final AdInfo adInfo;
    private final boolean video = AdNetwork.video;
    private NativeAdInteractionListener interactionListener;
    private DislikeInteractionCallback dislikeCallback;
    private NativeADMediaListener mediaListener;
    private AppDownloadListener downloadListener;
    private boolean destroyed;

    private WMNativeAdData(View expressView, AdInfo adInfo) {
        this.expressView = expressView;
        this.adInfo = adInfo;
    }

    public static void load(Context context, String placementId, LoadListener listener) {
        AdNetwork.post(() -> {
            if (AdNetwork.hasFill("windmill", placementId)) {
                listener.onLoaded(Collections.singletonList(new WMNativeAdData(
                        AdNetwork.adView(context, "WindMill native"), new AdInfo(AdNetwork.ecpm("windmill", placementId)))));
            } else {
                listener.onError(WindMillError.ERROR_NO_FILL);
            }
        });
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void setMediaListener(NativeADMediaListener listener) {
        mediaListener = listener;
    }

    public void setDownloadListener(AppDownloadListener listener) {
        downloadListener = listener;
    }

    public View getExpressAdView() {
        return expressView;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    public void render() {
        boolean click = AdNetwork.click;
        boolean skip = AdNetwork.skip;
        AdNetwork.post(() -> {
            interactionListener.onADRenderSuccess(adInfo, expressView, 640, 360);
            interactionListener.onADExposed(adInfo);
            if (video && mediaListener != null) {
                mediaListener.onVideoLoad();
                mediaListener.onVideoStart();
                mediaListener.onVideoCompleted();
            }
            if (click) {
                interactionListener.onADClicked(adInfo);
            }
            if (skip && dislikeCallback != null) {
                dislikeCallback.onSelected(0, "not interested", false);
            }
        });
    }

    public interface LoadListener {
        void onLoaded(List<WMNativeAdData> ads);

        void onError(WindMillError error);
    }

    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADError(AdInfo adInfo, WindMillError error);

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);
    }

    public interface AppDownloadListener {
        void onIdle();

        void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFinished(long totalBytes, String fileName, String appName);

        void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

        void onInstalled(String fileName, String appName);

        void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);
    }

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoStart();

        void onVideoError(WindMillError error);

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }
}
