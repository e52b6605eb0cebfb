/*
 * Adapts a WindMill native ad to the SjmNativeAd interface. render stores the container, binds
 * this object and three helper listeners to the network ad, renders it and makes the network's
 * view the container's only child. The network's exposure, click, error and render-success
 * callbacks are turned into the onSjm methods or matching calls, which forward to expressListener
 * only while active is set and a listener exists; the view reported is always the stored
 * container. A dislike selection clears and hides the container and reports a close.
 */
package ad.feed;

import APKFxxxxx0.Modded.By.APKFx.StubApp;
import APKFxxxxx0.hidden.Hidden0;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmNativeAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAdData;

public class WindMillFeedAd implements SjmNativeAd, WMNativeAdData.NativeAdInteractionListener {
    /**
     * Set to true only in the constructor and checked before every forward to expressListener;
     * nothing in this class clears it.
     */
    public boolean active;
    public Context context;
    /**
     * Null until render runs, so getExpressAdView and any forwarded callback report null before
     * then.
     */
    public ViewGroup container;
    public WMNativeAdData nativeAd;
    /**
     * May stay null; every use checks it first, so events arriving before it is set are dropped.
     */
    public FeedFullVideoAdInteractionListener expressListener;

    static {
        StubApp.registerNativesForClass(0, WindMillFeedAd.class);
        Hidden0.special_clinit_0_00(WindMillFeedAd.class);
    }

    /**
     * Binds this ad's listeners to the network's ad: its interaction, dislike, media and download
     * events. sourceName names the network the ad came from.
     */
    public final void bindListeners(WMNativeAdData nativeAd, String sourceName) {
        nativeAd.setInteractionListener(this);
        // The dislike callback needs an Activity, so with any other kind of Context the ad gets no
        // dislike callback and the container is never cleared through onSelected.
        if (context instanceof Activity) {
            nativeAd.setDislikeInteractionCallback((Activity) context, new DislikeListener(this));
        }
        nativeAd.setMediaListener(new MediaListener(this));
        nativeAd.setDownloadListener(new DownloadListener(this));
    }

    public WindMillFeedAd(Context context, WMNativeAdData nativeAd) {
        this.nativeAd = nativeAd;
        this.context = context;
        this.active = true;
    }

    /**
     * The view reported to the listener is the container the ad was rendered into.
     */
    @Override
    public View getExpressAdView() {
        return container;
    }

    /**
     * Renders the network's ad view into the container, which then holds only that view.
     */
    @Override
    public void render(ViewGroup container) {
        this.container = container;
        // Listeners are bound before rendering so that callbacks raised during nativeAd.render()
        // already reach this object; each render call binds a fresh set.
        bindListeners(nativeAd, "windmill");
        nativeAd.render();
        View adView = nativeAd.getExpressAdView();
        // When the network's view is already the container's first child, the container is left as
        // is instead of being emptied and refilled, as happens when render is called again on the
        // same container.
        if (container.getChildCount() > 0 && container.getChildAt(0) == adView) {
            return;
        }
        container.removeAllViews();
        // An Android view can have only one parent and addView throws if it already has one, so
        // the view is first detached from wherever it sits.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.addView(adView);
    }

    @Override
    public void setExpressInteractionListener(FeedFullVideoAdInteractionListener expressListener) {
        this.expressListener = expressListener;
    }

    @Override
    public void setCanInterruptVideoPlay(boolean canInterruptVideoPlay) {
    }

    @Override
    public void onSjmVideoPlayListener(FeedVideoPlayListener videoPlayListener) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onSjmAdClicked() {
        // Clicks are reported with the container as the view and 0 as the second argument.
        if (active && expressListener != null) {
            expressListener.onAdClicked(getExpressAdView(), 0);
        }
    }

    @Override
    public void onSjmAdError(SjmAdError adError) {
        if (active && expressListener != null) {
            // The error is reported to the listener as a render failure on the container.
            expressListener.onRenderFail(getExpressAdView(), adError);
        }
    }

    @Override
    public void onSjmAdLoaded() {
    }

    @Override
    public void onSjmAdShow() {
        if (active && expressListener != null) {
            expressListener.onAdShow(getExpressAdView(), 0);
        }
    }

    @Override
    public void onADExposed(AdInfo adInfo) {
        // An exposure from the network counts as the ad being shown.
        onSjmAdShow();
    }

    @Override
    public void onADClicked(AdInfo adInfo) {
        onSjmAdClicked();
    }

    @Override
    public void onADError(AdInfo adInfo, WindMillError windMillError) {
        // The network's error code and message are copied into an SjmAdError, which onSjmAdError
        // forwards as a render failure.
        onSjmAdError(new SjmAdError(windMillError.getErrorCode(), windMillError.getMessage()));
    }

    @Override
    public void onADRenderSuccess(AdInfo adInfo, View view, float width, float height) {
        // The view the network passes is ignored; the container is reported together with the
        // width and height the network gave.
        onSjmAdLoaded();
        if (active && expressListener != null) {
            expressListener.onRenderSuccess(getExpressAdView(), width, height);
        }
    }

    /**
     * download listener
     */
    public static class DownloadListener implements WMNativeAdData.AppDownloadListener {
        /**
         * Every download callback here is empty, so download progress is not passed on.
         */
        public final WindMillFeedAd feedAd;

        public DownloadListener(WindMillFeedAd feedAd) {
            this.feedAd = feedAd;
        }

        @Override
        public void onIdle() {

        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

        }

        @Override
        public void onInstalled(String fileName, String appName) {

        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

        }
    }

    public static class DislikeListener implements WMNativeAdData.DislikeInteractionCallback {
        public final WindMillFeedAd feedAd;

        public DislikeListener(WindMillFeedAd feedAd) {
            this.feedAd = feedAd;
        }

        @Override
        public void onShow() {

        }

        @Override
        public void onSelected(int position, String value, boolean enforce) {
            // the message is built but never logged
            String message = "----------onSelected----------:" + position + ":" + value + ":" + enforce;
            // Acts only while the container holds views, so a second selection after it has been
            // cleared does nothing and onSjmAdClose is reported once per filled container.
            if (null != feedAd.container && feedAd.container.getChildCount() > 0) {
                feedAd.container.removeAllViews();
                // GONE, unlike INVISIBLE, also frees the space the container took in the layout.
                feedAd.container.setVisibility(View.GONE);
                if (null != feedAd.expressListener) {
                    feedAd.expressListener.onSjmAdClose();
                }
            }
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * media play listener
     */
    public static class MediaListener implements WMNativeAdData.NativeADMediaListener {
        /**
         * Every media callback is empty apart from onVideoError, which only builds a message, so
         * video events are not passed on.
         */
        public final WindMillFeedAd feedAd;

        public MediaListener(WindMillFeedAd feedAd) {
            this.feedAd = feedAd;
        }

        @Override
        public void onVideoLoad() {

        }

        @Override
        public void onVideoStart() {

        }

        @Override
        public void onVideoError(WindMillError error) {
            // the message is built but never logged
            String message = "----------onVideoError----------:" + error.toString();
        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoResume() {

        }

        @Override
        public void onVideoCompleted() {

        }

    }
}
