package ad.feed;

import APKFxxxxx0.Modded.By.APKFx.StubApp;
import APKFxxxxx0.hidden.Hidden0;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmNativeAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAdData;

/**
 * Adapts a WindMill native ad to SjmNativeAd and receives its interaction callbacks itself; each
 * nested listener keeps a back-reference to one instance of this class.
 */
public class WindMillFeedAd implements SjmNativeAd, WMNativeAdData.NativeAdInteractionListener {
    public boolean active;
    public Context context;
    public ViewGroup container;
    public WMNativeAdData nativeAd;
    public FeedFullVideoAdInteractionListener expressListener;

    static {
        // Runs once when the class is initialized, so both calls finish before the first
        // constructor call or native method call.
        StubApp.registerNativesForClass(0, WindMillFeedAd.class);
        Hidden0.special_clinit_0_00(WindMillFeedAd.class);
    }

    public final native void a(WMNativeAdData nativeAd, String sourceName);

    /**
     * Only the ad, context and active flag are set here; container and expressListener stay null
     * until assigned elsewhere, which is why the listeners check them.
     */
    public WindMillFeedAd(Context context, WMNativeAdData nativeAd) {
        this.nativeAd = nativeAd;
        this.context = context;
        this.active = true;
    }

    @Override
    public native View getExpressAdView();

    @Override
    public native void render(ViewGroup container);

    @Override
    public native void setExpressInteractionListener(FeedFullVideoAdInteractionListener expressListener);

    @Override
    public native void setCanInterruptVideoPlay(boolean canInterruptVideoPlay);

    @Override
    public native void onSjmVideoPlayListener(FeedVideoPlayListener videoPlayListener);

    @Override
    public native void onResume();

    @Override
    public native void onSjmAdClicked();

    @Override
    public native void onSjmAdError(SjmAdError adError);

    @Override
    public native void onSjmAdLoaded();

    @Override
    public native void onSjmAdShow();

    @Override
    public native void onADExposed(AdInfo adInfo);

    @Override
    public native void onADClicked(AdInfo adInfo);

    @Override
    public native void onADError(AdInfo adInfo, WindMillError windMillError);

    @Override
    public native void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);

    /**
     * download listener
     */
    public static class DownloadListener implements WMNativeAdData.AppDownloadListener {
        /**
         * All callbacks are empty; the reference is kept so the download events stay tied to their
         * ad.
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
            // Closes only while the container still holds views, so a selection before render does
            // nothing, and a second one after removeAllViews does nothing, giving at most one
            // onSjmAdClose per rendered view.
            if (null != feedAd.container && feedAd.container.getChildCount() > 0) {
                feedAd.container.removeAllViews();
                // GONE also releases the layout space the ad took, unlike INVISIBLE.
                feedAd.container.setVisibility(View.GONE);
                // With no listener set, the view is still removed and hidden; only the close
                // notification is skipped.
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
