/*
 * Adapts a native express ad to the SjmNativeAd interface. Callers set a size, register listeners,
 * then call render with a container; render binds the ad's interaction and video callbacks,
 * renders the ad, and places the ad's view into that container. Interaction events go to the
 * interaction listener and video events go to the play listener, and each event is skipped while
 * its listener is null. The container field is shared state: getExpressAdView returns it, so
 * callbacks report the container rather than the ad's own view, and it stays null until render
 * runs.
 */
package ads.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmNativeAd;
import com.tencent.klevin.ads.ad.AdSize;
import com.tencent.klevin.ads.ad.NativeExpressAd;

public class ExpressAdWrapper implements SjmNativeAd, NativeExpressAd.VideoAdListener {
    public static final String TAG = "d";
    /**
     * Stays null until setAdSize is called, and render passes it to the ad unchanged, so setAdSize
     * belongs before render.
     */
    public AdSize adSize;
    public NativeExpressAd expressAd;
    public Context context;
    public boolean ready;
    public ViewGroup container;
    public SjmNativeAd.FeedFullVideoAdInteractionListener interactionListener;
    public SjmNativeAd.FeedVideoPlayListener playListener;

    public ExpressAdWrapper(Context context, NativeExpressAd nativeExpressAd) {
        expressAd = nativeExpressAd;
        this.context = context;
        ready = true;
    }

    public static String getLogTag() {
        return TAG;
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    /**
     * Each callback reads interactionListener only when the event fires, so a listener registered
     * after render still receives later events.
     */
    public final void bindInteractionListener(NativeExpressAd nativeExpressAd) {
        nativeExpressAd.setInteractionListener(new NativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdShow(View view) {
                if (interactionListener != null) {
                    interactionListener.onAdShow(getExpressAdView(), 0);
                }
            }

            @Override
            public void onAdClick(View view) {
                if (interactionListener != null) {
                    interactionListener.onAdClicked(getExpressAdView(), 0);
                }
            }

            @Override
            public void onAdDetailClosed(int code) {
            }

            @Override
            public void onAdClose(View view) {
                // The container is cleared and hidden, and onSjmAdClose sent, only when it holds
                // children; the ad is destroyed in either case.
                if (container != null && container.getChildCount() > 0) {
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                    if (interactionListener != null) {
                        interactionListener.onSjmAdClose();
                    }
                }
                nativeExpressAd.destroy();
            }

            @Override
            public void onRenderFailed(View view, int errorCode, String errorMsg) {
                if (interactionListener != null) {
                    // The ad's error code and message are passed on unchanged.
                    SjmAdError error = new SjmAdError(errorCode, errorMsg);
                    interactionListener.onRenderFail(getExpressAdView(), error);
                }
                nativeExpressAd.destroy();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (interactionListener != null) {
                    interactionListener.onRenderSuccess(getExpressAdView(), width, height);
                }
            }
        });
    }

    /**
     * This wrapper is the video listener itself, and its onVideo methods forward to playListener.
     */
    public final void bindVideoListener(NativeExpressAd nativeExpressAd) {
        nativeExpressAd.setVideoAdListener(this);
    }

    @Override
    public View getExpressAdView() {
        return container;
    }

    @Override
    public void onSjmVideoPlayListener(SjmNativeAd.FeedVideoPlayListener listener) {
        // Video callbacks read this field on every event, so it may be set before or after render.
        playListener = listener;
    }

    @Override
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    @Override
    public void onSjmAdClicked() {
    }

    @Override
    public void onSjmAdShow() {
    }

    @Override
    public void onSjmAdError(SjmAdError error) {
    }

    @Override
    public void onSjmAdLoaded() {
    }

    @Override
    public void setExpressInteractionListener(SjmNativeAd.FeedFullVideoAdInteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    public void render(ViewGroup viewGroup) {
        container = viewGroup;
        bindInteractionListener(expressAd);
        bindVideoListener(expressAd);
        expressAd.setAdSize(adSize);
        expressAd.setAutoPlayPolicy(1);
        expressAd.render();
        // If the ad view is already the first child, render returns without re-adding it.
        if (container.getChildCount() > 0 && container.getChildAt(0) == expressAd.getAdView()) {
            return;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        if (expressAd.getAdView().getParent() != null) {
            ((ViewGroup) expressAd.getAdView().getParent()).removeView(expressAd.getAdView());
        }
        container.addView(expressAd.getAdView());
    }

    @Override
    public void onProgressUpdate(View view, long duration, long total) {
    }

    @Override
    public void onVideoCached(View view) {
    }

    @Override
    public void onVideoLoad(View view) {
        if (playListener != null) {
            playListener.onVideoInit();
        }
    }

    @Override
    public void onVideoStartPlay(View view) {
    }

    @Override
    public void onVideoPaused(View view) {
        if (playListener != null) {
            playListener.onVideoPause();
        }
    }

    @Override
    public void onVideoComplete(View view) {
        if (playListener != null) {
            playListener.onVideoCompleted();
        }
    }

    @Override
    public void onVideoError(View view, int model, int errorCode) {
        if (playListener != null) {
            // The model becomes the error code and the numeric code becomes the message text, so
            // model 2 with code 5 yields SjmAdError(2, "5").
            SjmAdError error = new SjmAdError(model, "" + errorCode);
            playListener.onVideoError(error);
        }
    }

    @Override
    public void onResume() {
    }
}
