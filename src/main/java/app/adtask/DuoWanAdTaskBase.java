/*
 * Holds the state shared by ad-task implementations: the listener, a weakly held Activity, and an
 * AdReporter marked with source "dw". It also provides no-op hooks that subclasses may override
 * and two abstract jumps they must supply. reportStart and reportError fill in the reporter and
 * send it through AdBase.sendReport with whatever Activity is still alive.
 */
package app.adtask;

import android.app.Activity;
import android.content.Context;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmDwTaskListener;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import java.lang.ref.WeakReference;

import app.adcore.AdBase;
import app.report.AdReporter;
import app.report.AdReporterImpl;

/**
 * @desciption 广告任务处理基类
 */

public abstract class DuoWanAdTaskBase extends AdBase {
    /**
     * Weak, so the base holds no strong reference to the Activity; getActivity can therefore
     * return null.
     */
    public WeakReference<Activity> activityRef;
    public SjmDwTaskListener listener;
    public String appId;
    public String placementId;
    public String adPosition;
    public AdReporter reporter;
    public String tag = "DuoWanAD";
    public boolean running;

    public DuoWanAdTaskBase(Activity activity, SjmDwTaskListener listener, String slotId) {
        activityRef = new WeakReference<>(activity);
        this.listener = listener;
        this.placementId = slotId;
        // appId comes from the global SDK config, not from the constructor arguments.
        appId = SjmSdkConfig.instance().appId;
        reporter = new AdReporterImpl(appId, slotId);
        reporter.source = "dw";
    }

    public void reportStart(String adPosition, String tag) {
        this.adPosition = adPosition;
        this.tag = tag;
        // The fields are copied onto the reporter before report(), so the start event carries this
        // position and tag.
        reporter.adPosition = adPosition;
        reporter.tag = tag;
        reporter.report("Event_Start", "onSjmAdStart");
        super.sendReport(getActivity(), reporter);
    }

    public void setTitleBarColor(int color) {
    }

    public void setExtraTag(String extraTag) {
        reporter.extraTag = extraTag;
    }

    public void setTitle(String title) {
    }

    public void loadAdListFragment(String slotId, int taskType) {
    }

    public void jumpMine(Context context, String slotId) {
    }

    public abstract void jumpAdDetail(Context context, String slotId, String mediaId);

    public abstract void jumpAdList(String slotId, int taskType);

    public void loadTaskList(String slotId, String adType, int page, int pageSize, String city) {
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public Activity getActivity() {
        if (activityRef != null) {
            // Null once the Activity has been garbage collected.
            return activityRef.get();
        }
        return null;
    }

    public void reportError(SjmAdError adError) {
        if (listener != null) {
            listener.onSjmAdError(adError);
        }
        // adError must be non-null; the message takes the form "code:msg", so 3 and "timeout" give
        // "3:timeout".
        reporter.report("Event_Error", adError.getErrorCode() + ":" + adError.getErrorMsg());
        super.sendReport(getActivity(), reporter);
    }
}
