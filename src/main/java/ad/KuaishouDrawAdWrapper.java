/*
 * Adapts one KsDrawAd to the SjmExpressFeedFullVideoAd interface, forwarding the SDK's interaction
 * and video callbacks to whichever Sjm listeners are set. The context is held weakly, so
 * getContext can return null once the context is collected. The ad view is requested from the SDK
 * on each getExpressAdView call. SDK callbacks only arrive after setExpressInteractionListener
 * registers this wrapper with the ad. Video events go further only once onSjmVideoPlayListener has
 * stored a listener.
 */
package ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsDrawAd;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoAd;

import java.lang.ref.WeakReference;

public class KuaishouDrawAdWrapper implements KsDrawAd.AdInteractionListener, SjmExpressFeedFullVideoAd {
    public WeakReference<Context> contextRef;
    public KsDrawAd drawAd;
    public FeedFullVideoAdInteractionListener interactionListener;
    public FeedVideoPlayListener videoPlayListener;

    public KuaishouDrawAdWrapper(Context context, KsDrawAd drawAd) {
        this.drawAd = drawAd;
        contextRef = new WeakReference<>(context);
    }

    public Context getContext() {
        return contextRef != null ? contextRef.get() : null;
    }

    public final KsDrawAd getDrawAd() {
        return drawAd != null ? drawAd : null;
    }

    @Override
    public View getExpressAdView() {
        // Asks the ad for its view on every call, passing the current context, which may be null
        // if the weakly held context is gone.
        return getDrawAd() != null ? getDrawAd().getDrawView(getContext()) : null;
    }

    @Override
    public void onAdClicked() {
        if (interactionListener != null)
            interactionListener.onAdClicked(getExpressAdView(), 0);
    }

    @Override
    public void onAdShow() {
        if (interactionListener != null)
            interactionListener.onAdShow(getExpressAdView(), 0);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onSjmVideoPlayListener(FeedVideoPlayListener listener) {
        this.videoPlayListener = listener;
    }

    @Override
    public void onVideoPlayEnd() {
        if (videoPlayListener != null)
            videoPlayListener.onVideoCompleted();
    }

    @Override
    public void onVideoPlayError() {
        if (videoPlayListener != null) {
            // The SDK callback carries no details, so a fixed code and message are reported
            // instead.
            SjmAdError adError = new SjmAdError(1000, "ksPlayError");
            videoPlayListener.onVideoError(adError);
        }

    }

    @Override
    public void onVideoPlayPause() {
        if (videoPlayListener != null)
            videoPlayListener.onVideoPause();
    }

    @Override
    public void onVideoPlayResume() {
        if (videoPlayListener != null)
            videoPlayListener.onVideoResume();
    }

    @Override
    public void onVideoPlayStart() {
        if (videoPlayListener != null)
            videoPlayListener.onVideoStart();
    }

    @Override
    public void render() {
        if (interactionListener != null)
            interactionListener.onRenderSuccess(getExpressAdView(),1080.0F,1920.0F);
    }

    @Override
    public void render(ViewGroup parentViewGroup) {
        if (parentViewGroup != null) {
            // Clearing the container first leaves the ad view as its only child; a null container
            // is ignored.
            parentViewGroup.removeAllViews();
            parentViewGroup.addView(getExpressAdView());
        }
    }

    @Override
    public void setCanInterruptVideoPlay(boolean canInterruptVideoPlay) {

    }

    @Override
    public void setExpressInteractionListener(FeedFullVideoAdInteractionListener listener) {
        this.interactionListener = listener;
        // Registering here rather than in the constructor means the wrapper receives no SDK
        // callbacks before a listener is set.
        if (getDrawAd() != null)
            getDrawAd().setAdInteractionListener(this);
    }
}
