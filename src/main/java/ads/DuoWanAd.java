/*
 * Builds a DuoWanAdTaskBase delegate for one slot and forwards calls to it. The constructor marks
 * the slot as requested, looks up its config under the tag "DuoWanAD" and calls loadDelegate,
 * which recognises only the "dw" platform and reports errors through reportError: 999997 for any
 * other platform and 999999 for a missing or invalid config. Most overrides run the inherited
 * behaviour first and then repeat the call on the delegate; jumpAdDetail and jumpAdList only
 * forward, so they do nothing without a delegate.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmDwTaskListener;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import java.util.HashSet;

import adcache.AdCacheManager;
import app.adtask.DuoWanAdTask;
import app.adtask.DuoWanAdTaskBase;
import app.util.strdecode.DuoWanAware;

public class DuoWanAd extends DuoWanAdTaskBase implements DuoWanAware {

    /**
     * Null unless the config's platform is "dw"; every forwarding method checks it first.
     */
    public DuoWanAdTaskBase delegate;

    public String slotId;
    public boolean hasError;
    public HashSet<String> requestedAdPlacementIds;

    public DuoWanAd(Activity act, SjmDwTaskListener listener, String slotId) {
        super(act, listener, slotId);
        if (requestedAdPlacementIds == null) {
            requestedAdPlacementIds = new HashSet<>();
        }
        this.slotId = slotId;
        hasError = false;
        AdCacheManager.getInstance().markRequested(slotId);

        SjmSdkConfig sdkConfig = SjmSdkConfig.instance();
        SjmSdkConfig.AdConfig adConfig = sdkConfig.getAdConfig(slotId, "DuoWanAD");


        loadDelegate(adConfig);
    }

    public final void loadDelegate(SjmSdkConfig.AdConfig adConfig) {
        if (adConfig != null && adConfig.isValid()) {
            // Calling equals on the constant means a null platform falls through to the 999997
            // error instead of throwing.
            if ("dw".equals(adConfig.platform)) {
                delegate = new DuoWanAdTask(getActivity(), adConfig.posId, listener);
            }
            if (delegate != null) {
                // reportStart receives the config platform and the inherited placementId before
                // the delegate is marked running.
                delegate.reportStart(adConfig.platform, placementId);
                delegate.setRunning(true);
            } else {
                this.reportError(new SjmAdError(999997, "Platform not support..."));
            }

            // Returning here keeps a valid config from also reaching the 999999 report below.
            return;
        }
        this.reportError(new SjmAdError(999999, "未找到广告位"));

    }

    @Override
    public void setTitleBarColor(int color) {
        super.setTitleBarColor(color);
        if (delegate != null) {
            delegate.setTitleBarColor(color);
        }
    }

    @Override
    public void jumpMine(Context context, String tab) {
        super.jumpMine(context, tab);
        if (delegate != null) {
            delegate.jumpMine(context, tab);
        }
    }

    /**
     * No super call here, unlike setTitle or loadTaskList, so the inherited jumpAdDetail never
     * runs through this wrapper.
     */
    @Override
    public void jumpAdDetail(Context context, String adId, String tab) {
        if (delegate != null) {
            delegate.jumpAdDetail(context, adId, tab);
        }
    }

    @Override
    public void setExtraTag(String tag) {
        super.setExtraTag(tag);
        if (delegate != null) {
            delegate.setExtraTag(tag);
        }
    }

    @Override
    public void jumpAdList(String tag, int categoryId) {
        if (delegate != null) {
            delegate.jumpAdList(tag, categoryId);
        }
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
        if (delegate != null) {
            delegate.setTitle(title);
        }
    }

    @Override
    public void loadAdListFragment(String tag, int categoryId) {
        super.loadAdListFragment(tag, categoryId);
        if (delegate != null) {
            delegate.loadAdListFragment(tag, categoryId);
        }
    }

    /**
     * All five arguments go unchanged to the inherited method first and then to the delegate.
     */
    @Override
    public void loadTaskList(String title, String appId, int categoryId, int height, String tag) {
        super.loadTaskList(title, appId, categoryId, height, tag);
        if (delegate != null) {
            delegate.loadTaskList(title, appId, categoryId, height, tag);
        }
    }
}
