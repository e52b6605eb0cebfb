/*
 * Builds one dispatcher per ad type; the caller then uses load and show, or fetchAndShowIn for a
 * splash. Each dispatcher's createAdapter maps config.platform to an adapter and returns null for
 * any other platform, which AdDispatcher treats as a failed slot and moves past. A Sigmob slot has
 * initSigmob run before its adapter is built. A tube ad returns a ContentAd directly, with no
 * dispatcher and so no slot fallback.
 */
package adimpl;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmFullScreenVideoAdListener;
import com.torrino.sjmsdk.ad.SjmInterstitialAdListener;
import com.torrino.sjmsdk.ad.SjmRewardVideoAdListener;
import com.torrino.sjmsdk.ad.SjmSplashAdListener;
import com.torrino.sjmsdk.ad.SjmTubeAdListener;
import com.torrino.sjmsdk.ad.SjmVoliceAdListener;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import ad.feed.InterstitialSjmAd;
import ads.ContentAd;
import ads.adapter.InterstitialAdWrapper;
import app.util.strdecode.ContentAware;
import adbase.BaseVoliceAdapter;
import adbase.SjmFullScreenAdBase;
import adapter.BaseAdWrapper;
import ads.interstitial.SigRewardVideoAdapter;
import ads.interstitial.SigSdkInitializer;
import ads.interstitial.SigSplashAdapter;
import ads.interstitial.SigmobFullScreenAd;
import ads.interstitial.SigmobInterstitialAd;
import platform.BaseSplashAdapter;
import rewardvideo.BaseAdAdapter;
import voicead.VoiceRedAd;

/**
 * The SDK behind the public ad classes: builds the dispatcher of each ad type. Slots name their
 * network by platform: "sig" Sigmob, "wm" WindMill, "klevin" Klevin, "voice" the voice red-packet
 * network.
 */
public class AdSdkImpl {

    /**
     * fetchDelay is passed on to the Sigmob splash adapter.
     */
    public SplashDispatcher createSplashAd(Activity activity, SjmSplashAdListener listener, String posId, int fetchDelay) {
        return new SplashDispatcher(activity, listener, posId, fetchDelay);
    }

    public RewardVideoDispatcher createRewardVideoAd(Activity activity, String posId, SjmRewardVideoAdListener listener) {
        return new RewardVideoDispatcher(activity, posId, listener);
    }

    public FullScreenVideoDispatcher createFullScreenVideoAd(Activity activity, String posId, SjmFullScreenVideoAdListener listener) {
        return new FullScreenVideoDispatcher(activity, posId, listener);
    }

    public InterstitialDispatcher createInterstitialAd(Activity activity, String posId, SjmInterstitialAdListener listener) {
        return new InterstitialDispatcher(activity, posId, listener);
    }

    public VoliceDispatcher createVoliceAd(Activity activity, SjmVoliceAdListener listener, String posId) {
        return new VoliceDispatcher(activity, listener, posId);
    }

    /**
     * The result is not a dispatcher: there is no slot lookup or retry here.
     */
    public ContentAware createTubeAd(Activity activity, SjmTubeAdListener listener, String posId) {
        return new ContentAd(activity, listener, posId);
    }

    /** Starts Sigmob when its slot asks for it, with the app id and key of the slot's extra. */
    static void initSigmob(Activity activity, SjmSdkConfig.AdConfig config) {
        // Only a needInit of 1 starts Sigmob. This method keeps no record, so every such slot
        // builds a new initializer and calls init.
        if (config.needInit == 1) {
            new SigSdkInitializer(activity, config.extra).init();
        }
    }

    public static class SplashDispatcher extends AdDispatcher<BaseSplashAdapter> {
        private final SjmSplashAdListener listener;
        private final int fetchDelay;
        /**
         * Null until fetchAndShowIn sets it; calling load alone would hand null to loadAndShow and
         * show.
         */
        private ViewGroup container;

        SplashDispatcher(Activity activity, SjmSplashAdListener listener, String posId, int fetchDelay) {
            super(activity, posId, "SplashAD");
            this.listener = listener;
            this.fetchDelay = fetchDelay;
        }

        public void fetchAndShowIn(ViewGroup container) {
            // The container must be stored before load, because start reads it.
            this.container = container;
            load();
        }

        @Override
        public BaseSplashAdapter createAdapter(SjmSdkConfig.AdConfig config) {
            // Only Sigmob serves splashes; any other platform makes the slot fail over.
            if (config.platform.equals("sig")) {
                initSigmob(activity, config);
                return new SigSplashAdapter(activity, listener, config.posId, fetchDelay);
            }
            return null;
        }

        @Override
        public void start(BaseSplashAdapter adapter) {
            // A splash loads and shows in one step, so the dispatcher's start also shows it.
            adapter.loadAndShow(container);
        }

        @Override
        public void show(BaseSplashAdapter adapter) {
            adapter.show(container);
        }

        @Override
        public void onSjmAdError(SjmAdError error) {
            listener.onSjmAdError(error);
        }
    }

    public static class RewardVideoDispatcher extends AdDispatcher<BaseAdAdapter> {
        private final SjmRewardVideoAdListener listener;
        /**
         * These three are copied into each adapter as it is built. They must be set before load;
         * later changes reach only adapters built for later retried slots.
         */
        public String userId;
        public String rewardName;
        public int rewardAmount;

        RewardVideoDispatcher(Activity activity, String posId, SjmRewardVideoAdListener listener) {
            super(activity, posId, "RewardVideoAD");
            this.listener = listener;
        }

        @Override
        public BaseAdAdapter createAdapter(SjmSdkConfig.AdConfig config) {
            BaseAdAdapter created = null;
            if (config.platform.equals("sig")) {
                initSigmob(activity, config);
                created = new SigRewardVideoAdapter(activity, config.posId, listener, false);
            }
            // Non-Sigmob slots leave created null and skip the copy, so the dispatcher fails over.
            if (created != null) {
                created.userId = userId;
                created.rewardName = rewardName;
                created.rewardAmount = rewardAmount;
            }
            return created;
        }

        @Override
        public void start(BaseAdAdapter adapter) {
            adapter.loadAd();
        }

        @Override
        public void onShowError(SjmAdError error) {
            listener.onSjmAdShowError(error);
        }

        @Override
        public void show(BaseAdAdapter adapter) {
            adapter.showAd();
        }

        @Override
        public void onSjmAdError(SjmAdError error) {
            listener.onSjmAdError(error);
        }
    }

    public static class FullScreenVideoDispatcher extends AdDispatcher<SjmFullScreenAdBase> {
        private final SjmFullScreenVideoAdListener listener;

        FullScreenVideoDispatcher(Activity activity, String posId, SjmFullScreenVideoAdListener listener) {
            super(activity, posId, "FullScreenVideoAD");
            this.listener = listener;
        }

        @Override
        public SjmFullScreenAdBase createAdapter(SjmSdkConfig.AdConfig config) {
            if (config.platform.equals("sig")) {
                initSigmob(activity, config);
                return new SigmobFullScreenAd(activity, config.posId, listener);
            }
            // WindMill slots are served by InterstitialSjmAd, which takes the full-screen video
            // listener.
            if (config.platform.equals("wm")) {
                return new InterstitialSjmAd(activity, config.posId, listener);
            }
            return null;
        }

        @Override
        public void start(SjmFullScreenAdBase adapter) {
            adapter.loadAd();
        }

        @Override
        public void show(SjmFullScreenAdBase adapter) {
            adapter.showAd();
        }

        @Override
        public void onSjmAdError(SjmAdError error) {
            listener.onSjmAdError(error);
        }
    }

    public static class InterstitialDispatcher extends AdDispatcher<BaseAdWrapper> {
        private final SjmInterstitialAdListener listener;

        InterstitialDispatcher(Activity activity, String posId, SjmInterstitialAdListener listener) {
            super(activity, posId, "InterstitialAD");
            this.listener = listener;
        }

        @Override
        public BaseAdWrapper createAdapter(SjmSdkConfig.AdConfig config) {
            if (config.platform.equals("sig")) {
                initSigmob(activity, config);
                return new SigmobInterstitialAd(activity, config.posId, listener);
            }
            // Klevin slots use InterstitialAdWrapper; Sigmob is checked first, and anything else
            // fails over.
            if (config.platform.equals("klevin")) {
                return new InterstitialAdWrapper(activity, config.posId, listener);
            }
            return null;
        }

        @Override
        public void start(BaseAdWrapper adapter) {
            // Interstitial adapters load through load, not loadAd.
            adapter.load();
        }

        @Override
        public void show(BaseAdWrapper adapter) {
            adapter.showAd();
        }

        @Override
        public void onSjmAdError(SjmAdError error) {
            listener.onSjmAdError(error);
        }
    }

    public static class VoliceDispatcher extends AdDispatcher<BaseVoliceAdapter> {
        private final SjmVoliceAdListener listener;
        /**
         * Copied into each VoiceRedAd as it is built; set them before load. Reward amount is not
         * carried to this adapter.
         */
        public String userId;
        public String rewardName;

        VoliceDispatcher(Activity activity, SjmVoliceAdListener listener, String posId) {
            super(activity, posId, "VoliceAD");
            this.listener = listener;
        }

        @Override
        public BaseVoliceAdapter createAdapter(SjmSdkConfig.AdConfig config) {
            // Only the "voice" platform is served; every other slot fails over.
            if (config.platform.equals("voice")) {
                BaseVoliceAdapter created = new VoiceRedAd(activity, config.posId, listener);
                created.userId = userId;
                created.rewardName = rewardName;
                return created;
            }
            return null;
        }

        @Override
        public void start(BaseVoliceAdapter adapter) {
            adapter.loadAd();
        }

        @Override
        public void show(BaseVoliceAdapter adapter) {
            adapter.showAd();
        }

        @Override
        public void onSjmAdError(SjmAdError error) {
            listener.onSjmAdError(error);
        }
    }
}
