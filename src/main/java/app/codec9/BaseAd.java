/*
 * Wraps one ad slot and relays its load, show and click callbacks to a listener, each preceded by
 * a report event built from the slot's platform, position id, placement id and tag. Reports go out
 * through requestIfEnabled, so they are sent only while enabled, which setLoadStatus derives from
 * the load status via AdFlags. Load failures can be passed to an owning dispatcher through retry,
 * while show-time problems are raised through the abstract onSjmAdError with fixed codes.
 * setAdInfo should run before any callback, since newReport copies platform and sjmPosId when it
 * builds a report and stores nulls if they are unset.
 */
package app.codec9;

import android.app.Activity;

import adapter.BaseAdAdapter;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmAdListener;

import e4.AdFlags;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import w2.AdReport;
import w2.AdReporter;

import y3.NetRequest;

public abstract class BaseAd<L extends SjmAdListener> {
    public boolean shown = false;

    /**
     * Passed to AdFlags.showCallbackEnabled by onSjmAdShow, which drops both the show report and
     * the callback when that returns false.
     */
    public int showCount = 0;
    /**
     * Starts true, so events are reported before any status is set; each setLoadStatus call
     * overwrites it.
     */
    public boolean enabled = true;
    public String adType;
    /**
     * Held weakly so this wrapper does not keep the activity alive; getActivity returns null once
     * it has been collected.
     */
    public WeakReference<Activity> activityRef;
    public String placementId;
    public String tag;
    /**
     * May be null; each callback checks it before forwarding.
     */
    public L listener;

    public int loadStatus = 0;
    /** The network of the slot and the placement it serves, set by the dispatcher. */
    public String platform;
    public String sjmPosId;
    /** The dispatcher that tries the next slot when this adapter fails. */
    public BaseAdAdapter.BannerListener owner;
    public boolean running;

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    public JSONObject extra;

    public float sharing = 0.8f;
    public int price = 200;

    public BaseAd(Activity activity, String placeId, L listener) {
        this.activityRef = new WeakReference<>(activity);
        this.placementId = placeId;
        this.listener = listener;
    }

    public void setLoadStatus(int status) {
        loadStatus = status;
        this.enabled = AdFlags.reportEnabled(loadStatus);
    }

    public void requestIfEnabled(AdReport param) {
        if (this.enabled) {
            this.request(param);
        }
    }

    /**
     * The callback ignores both the response and the error, so a failed report is not passed on;
     * the activity handed to AdReporter may already be null.
     */
    public void request(final AdReport param) {
        AdReporter repository = new AdReporter(getActivity(), new NetRequest.Callback() {
            @Override
            public void onResponse(JSONObject json, String error) {
            }
        });
        repository.report(param);
    }

    /**
     * Empty here, as is sendWinNotification; any behaviour comes from subclasses that override
     * them.
     */
    public void sendLossNotification(int lossReason, int winnerPrice, String adn) {
    }

    public void setAdInfo(String platform, String sjmPosId) {
        this.platform = platform;
        this.sjmPosId = sjmPosId;
    }

    public void setOwner(BaseAdAdapter.BannerListener owner) {
        this.owner = owner;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * Hands a load failure to the owner, which tries the next slot; false when the error is for
     * the listener: without an owner, or a show error below (999001, 999002, 999004).
     */
    public boolean retry(SjmAdError error) {
        int code = error.getErrorCode();
        if (owner == null || code == 999001 || code == 999002 || code == 999004) {
            return false;
        }
        // Example: a load error with code 1001 and an owner set reaches onRetry and returns true,
        // while code 999002 returns false without calling the owner.
        owner.onRetry(placementId, platform, error);
        return true;
    }

    /**
     * The report is only built here; it is sent when the caller passes it to requestIfEnabled.
     */
    public AdReport newReport(String event) {
        AdReport report = new AdReport();
        report.slotId = sjmPosId;
        report.source = platform;
        report.adPosition = placementId;
        report.tag = tag;
        report.report(event, null);
        return report;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void sendWinNotification() {
    }

    public Activity getActivity() {
        if (activityRef != null)
            return activityRef.get();
        return null;
    }


    /**
     * These three codes are the ones retry declines, so errors raised here are never handed to the
     * owner.
     */
    public void notifyNotLoaded() {
        this.onSjmAdError(new SjmAdError(999001,"广告尚未加载成功！"));
    }

    public void notifyAlreadyShown() {
        this.onSjmAdError(new SjmAdError(999002,"此条广告已经展示过，请再次请求广告后进行广告展示！"));
    }

    public void notifyRenderFailed() {
        this.onSjmAdError(new SjmAdError(999004,"广告渲染失败！"));
    }

    public int getShowCount() {
        return this.showCount;
    }

    /**
     * Returns the same value as getPrice().
     */
    public int getPriceWithSharing() {
        return price;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    /**
     * The gate comes first, so a refused show skips both the report and the listener; otherwise
     * the report is issued before the listener runs.
     */
    public void onSjmAdShow() {
        if (!AdFlags.showCallbackEnabled(showCount)) {
            return;
        }
        requestIfEnabled(newReport("Event_Show"));
        if (listener != null) {
            listener.onSjmAdShow();
        }
    }

    public void onSjmAdClicked() {
        requestIfEnabled(newReport("Event_Click"));
        if (listener != null) {
            listener.onSjmAdClicked();
        }
    }

    /**
     * Implemented by each subclass; notifyNotLoaded, notifyAlreadyShown and notifyRenderFailed all
     * route their errors here.
     */
    public abstract void onSjmAdError(SjmAdError error);

    public void onSjmAdLoaded() {
        requestIfEnabled(newReport("Event_Load"));
        if (listener != null) {
            listener.onSjmAdLoaded();
        }
    }

    public int getPrice() {
        return this.price;
    }

}
