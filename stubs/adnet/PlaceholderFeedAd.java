// Stand-in for the express full-video feed adapters of networks with no code in this repo (their
// side, not rebuilt): a slot with fill gives the ads asked for, each a placeholder view that, once
// rendered, shows and plays through (and is clicked when adnet.AdNetwork says so); one without
// fails with no fill.
package adnet;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmSize;
import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoAd;
import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoListener;

import java.util.ArrayList;
import java.util.List;

import feedbase.BaseFeedAd;

public class PlaceholderFeedAd extends BaseFeedAd {
    private final String network;

    public PlaceholderFeedAd(Activity activity, String posId, SjmSize size, SjmExpressFeedFullVideoListener listener,
                             String network) {
        super(activity, posId, size, listener);
        this.network = network;
    }

    /** The view of one ad. */
    public View adView(Context context) {
        return AdNetwork.adView(context, network);
    }

    @Override
    public void setAdIndex(int count) {
        boolean fill = AdNetwork.hasFill(network, placementId);
        AdNetwork.post(() -> {
            if (!fill) {
                onSjmAdError(new SjmAdError(PlaceholderBanner.ERROR_NO_FILL, network + " no ad fill"));
                return;
            }
            List<SjmExpressFeedFullVideoAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new Item(adView(getActivity())));
            }
            onSjmAdLoaded();
            onAdsLoaded(ads);
        });
    }

    private static class Item implements SjmExpressFeedFullVideoAd {
        private final View view;
        private FeedFullVideoAdInteractionListener interactionListener;
        private FeedVideoPlayListener playListener;

        Item(View view) {
            this.view = view;
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public void render() {
            if (interactionListener != null) {
                interactionListener.onRenderSuccess(view, view.getWidth(), view.getHeight());
            }
        }

        @Override
        public void render(ViewGroup parent) {
            parent.removeAllViews();
            parent.addView(view);
            boolean click = AdNetwork.click;
            AdNetwork.post(() -> {
                if (interactionListener != null) {
                    interactionListener.onAdShow(view, 0);
                    if (click) {
                        interactionListener.onAdClicked(view, 0);
                    }
                }
                if (playListener != null) {
                    playListener.onVideoStart();
                    playListener.onVideoCompleted();
                }
            });
        }

        @Override
        public void setExpressInteractionListener(FeedFullVideoAdInteractionListener listener) {
            interactionListener = listener;
        }

        @Override
        public void onSjmVideoPlayListener(FeedVideoPlayListener listener) {
            playListener = listener;
        }

        @Override
        public void setCanInterruptVideoPlay(boolean canInterruptVideoPlay) {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onDestroy() {
        }
    }
}
