/*
 * Picks and builds the ad source for an express full-video feed slot. The constructor looks up the
 * slot's config, and loadAdConfig turns it into a platform-specific feed ad held in currentAd.
 * Where needed, loadAdConfig first initialises that platform's SDK, then copies the config's
 * settings onto the ad. onRetry records each failing ad id in usedAdIds and loads the next config
 * found for the slot, given those ids. The sequence ends when an id repeats or no valid config
 * remains, and the error then goes to the listener.
 */
package app.ad;

import android.app.Activity;

import adapter.BaseAdAdapter;
import adcache.AdCacheManager;
import app.util.strdecode.AdLifecycle;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmSize;
import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoAd;
import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoListener;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import ad.KuaishouDrawAdLoader;

import feedbase.BaseFeedAd;
import adbase.BannerExtra;
import gdtfeed.GdtFeedAd;

import java.util.HashSet;
import java.util.List;

import gdt.GdtSdk;

import tt.TtSdk;

import ads.KsSdkInit;

import sjmfeed.SjmFeedAd;
import ttfeed.TtFeedAd;

public class SjmFullVideoFeedAd extends BaseFeedAd implements BaseAdAdapter.BannerListener, AdLifecycle {

    /**
     * Ad built from the latest config. If the platform matches no branch, it keeps its previous
     * value, which then receives the new config's settings.
     */
    public BaseFeedAd currentAd;
    public int adIndex = 1;

    /**
     * Ad ids that have already been given one retry. A second failure from the same id ends
     * retrying.
     */
    public HashSet<String> usedAdIds;

    public boolean errorReported = false;//广告错误已上报

    public SjmFullVideoFeedAd(Activity activity, String posId, SjmSize size, SjmExpressFeedFullVideoListener listener) {
        super(activity, posId, size, listener);
        // Makes sure the set exists before any retry reads it in onRetry.
        usedAdIds = (usedAdIds != null ? usedAdIds : new HashSet());
        AdCacheManager.getInstance().markRequested(posId);

        SjmSdkConfig.AdConfig adConfig = SjmSdkConfig.instance().getAdConfig(posId, "ExpressFullVideoFeed");
        loadAdConfig(adConfig, null);
    }

    public final void loadAdConfig(SjmSdkConfig.AdConfig adConfig, SjmAdError sjmAdError) {
        // With a null or invalid config, no ad is built. A caller-supplied error goes straight to
        // the listener and sets errorReported. Otherwise a 999999 "ad slot not found" error goes
        // through onSjmAdError.
        if (adConfig != null && adConfig.isValid()) {
            // The comparisons are case-sensitive. "gdt" and "GDT2" both build a GdtFeedAd.
            if (adConfig.platform.equals("gdt")) {
                GdtSdk.init(getActivity(), "com.tt.sjm", "YOUR_APP_KEY");
                currentAd = new GdtFeedAd(getActivity(), adConfig.posId, size, listener);
            }
            else if (adConfig.platform.equals("GDT2")) {
                GdtSdk.init(getActivity(), "com.tt.sjm", "YOUR_APP_KEY");
                currentAd = new GdtFeedAd(getActivity(), adConfig.posId, size, listener);
            }
            else if (adConfig.platform.equals("TT")) {
                TtSdk.init(getActivity(), "com.tt.sjm", "YOUR_APP_KEY");
                currentAd = new TtFeedAd(getActivity(), adConfig.posId, size, listener);
            }
            else if (adConfig.platform.equals("Sjm")) {
                currentAd = new SjmFeedAd(getActivity(), adConfig.posId, size, listener);
                // Only the Sjm ad is given this wrapper's placementId as its adPosId.
                currentAd.adPosId = placementId;
            }
            else if (adConfig.platform.equals("ks")) {
                // The Kuaishou SDK is initialised only when needInit is 1.
                if (adConfig.needInit == 1) {
                    KsSdkInit.init(getActivity().getApplicationContext());
                }
                currentAd = new KuaishouDrawAdLoader(getActivity(), adConfig.posId, size, listener);
            }
            if (currentAd != null && BannerExtra.class.isAssignableFrom(currentAd.getClass())) {
                ((BannerExtra)currentAd).setExtra(adConfig.extra);
            }
            if (currentAd != null) {
                currentAd.setLoadStatus(adConfig.loadStatus);
                currentAd.setAdInfo(adConfig.platform, placementId); //设置当前广告平台及广告来源位ID
                currentAd.setShowCount(adConfig.showCount);
                // Registering this as owner routes adapter failures back to onRetry, which
                // drives the fallback.
                currentAd.setOwner(this);
                currentAd.setRunning(true);
                // Only a showFlag of 1 marks the ad as shown.
                currentAd.setShown(adConfig.showFlag == 1);
            }
        }
        else {
            if (sjmAdError != null) {
                errorReported = true;
                listener.onSjmAdError(sjmAdError);
            }
            else {
                onSjmAdError(new SjmAdError(999999, "未找到广告位"));
            }
        }
    }

    @Override
    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
        if (currentAd != null) {
            currentAd.setAdIndex(adIndex);
        }
    }

    @Override
    public void onAdsLoaded(List<SjmExpressFeedFullVideoAd> adList) {
        if (currentAd != null) {
            currentAd.onAdsLoaded(adList);
        }
    }

    /**
     * The lookup receives the used ids and the failing platform. If it yields no valid config,
     * sjmAdError is reported. Otherwise setAdIndex copies the stored index onto the newly built
     * ad.
     */
    public final void retryWithConfig(String baseAdId, String platform, SjmAdError sjmAdError) {
        SjmSdkConfig.AdConfig adConfig = SjmSdkConfig.instance().getAdConfigLunXun(placementId, "ExpressFullVideoFeed", usedAdIds, platform);
        loadAdConfig(adConfig, sjmAdError);
        if (!errorReported) {
            setAdIndex(adIndex);
        }
    }

    @Override
    public void onRetry(String baseAdId, String platform, SjmAdError sjmAdError) {
        // The first failure of an id triggers one retry with another config. A repeat sends the
        // error to onSjmAdError, so each id is retried at most once.
        if (!usedAdIds.contains(baseAdId)) {
            usedAdIds.add(baseAdId);
            retryWithConfig(baseAdId, platform, sjmAdError);
        }
        else {
            onSjmAdError(sjmAdError);
        }
    }

}
