/*
 * Runs one placement through its slots. load marks the placement as requested and asks the config
 * for the primary slot. loadSlot then builds, configures and starts that slot's adapter. When an
 * adapter fails it calls onRetry, which asks the config for the next slot, passing the ids that
 * have already failed. show uses whichever adapter was built last.
 */
package adimpl;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import java.util.HashSet;

import adapter.BaseAdAdapter;
import adcache.AdCacheManager;
import app.codec9.BaseAd;

/**
 * Serves one placement of one ad type: looks the placement up in the slot config, builds the
 * adapter of the slot's network and, when an adapter fails, goes on with the next slot. Each
 * slot is tried once; when none is left the last error goes to the listener.
 */
public abstract class AdDispatcher<A extends BaseAd<?>> implements BaseAdAdapter.BannerListener {
    public final Activity activity;
    public final String posId;
    public final String adType;
    /**
     * Slot ids that have already failed; add returns false for a repeat, so a slot failing a
     * second time ends in an error instead of a loop.
     */
    public final HashSet<String> requestedIds = new HashSet<>();
    /**
     * Null until a slot gets an adapter; it is replaced by each retried slot's adapter.
     */
    public A adapter;

    public AdDispatcher(Activity activity, String posId, String adType) {
        this.activity = activity;
        this.posId = posId;
        this.adType = adType;
    }

    /** The adapter of the slot's network, or null when this ad type has none there. */
    public abstract A createAdapter(SjmSdkConfig.AdConfig config);

    /** Starts the new adapter: it loads, and a splash shows too. */
    public abstract void start(A adapter);

    /** Shows the loaded ad. */
    public abstract void show(A adapter);

    public abstract void onSjmAdError(SjmAdError error);

    public void load() {
        AdCacheManager.getInstance().markRequested(posId);
        // There is no previous error on the first attempt, so a missing slot reports "not found".
        loadSlot(SjmSdkConfig.instance().getAdConfig(posId, adType), null);
    }

    /** Shows the ad; before a slot's adapter exists that is the not-loaded error. */
    public void show() {
        if (adapter == null) {
            // Code 999001 goes through onShowError, which subclasses may send to a different
            // callback.
            onShowError(new SjmAdError(999001, "广告尚未加载成功！"));
        } else {
            show(adapter);
        }
    }

    public void onShowError(SjmAdError error) {
        onSjmAdError(error);
    }

    public final void loadSlot(SjmSdkConfig.AdConfig config, SjmAdError previous) {
        if (config == null || !config.isValid()) {
            // Reports the slot's failure if this was a retry, otherwise "not found". Example: slot
            // A fails with error E and the next lookup returns null, so the listener gets E.
            onSjmAdError(previous != null ? previous : new SjmAdError(999999, "未找到广告位"));
            return;
        }
        A created = createAdapter(config);
        if (created == null) {
            // A network with no adapter for this ad type is treated as a failure of this slot, so
            // the next slot is tried.
            onRetry(config.posId, config.platform, new SjmAdError(999999, "未找到广告位"));
            return;
        }
        created.setLoadStatus(config.loadStatus);
        // The dispatcher's placement id is recorded here, not the slot's own config.posId.
        created.setAdInfo(config.platform, posId);
        created.setShowCount(config.showCount);
        created.setOwner(this);
        created.setRunning(true);
        created.setShown(config.showFlag == 1);
        if (config.extra != null) {
            created.setExtra(config.extra);
        }
        // Assigned before start, so a show during or after start uses this adapter.
        adapter = created;
        start(created);
    }

    @Override
    public void onRetry(String failedPosId, String platform, SjmAdError error) {
        if (requestedIds.add(failedPosId)) {
            // Example: slots A and B. A fails, so requestedIds becomes {A} and B is loaded with
            // A's error as previous. B fails, so it becomes {A, B}; if no slot is left, loadSlot
            // reports B's error.
            loadSlot(SjmSdkConfig.instance().getAdConfigLunXun(posId, adType, requestedIds, platform), error);
        } else {
            onSjmAdError(error);
        }
    }
}
