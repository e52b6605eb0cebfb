/*
 * Bridges the ad-task base to the DyAdApi singleton. Setters let the base run first, where it
 * records values for reporting or does nothing, and then forward to DyAdApi. Jumps go straight to
 * DyAdApi. The two load methods return their results through the base's listener, and request
 * failures go through reportError.
 */
package app.adtask;

import android.app.Activity;
import android.content.Context;

import com.duoyou.task.openapi.DyAdApi;
import com.duoyou.task.openapi.OnHttpCallback;
import com.duoyou.task.openapi.TaskListParams;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmDwTaskListener;

/**
 * @desciption 通过 DyAdApi 处理广告任务
 */

public class DuoWanAdTask extends DuoWanAdTaskBase {
    public Activity activity;
    public String extraTag;
    /**
     * The base stores its third argument as placementId. This strong reference is what jumpAdList
     * uses, not the base's weak one.
     */
    public DuoWanAdTask(Activity activity, String appId, SjmDwTaskListener listener) {
        // The reporter is built with this appId as its slot, while the base's own appId field is
        // read from SjmSdkConfig instead.
        super(activity, listener,appId);
        this.activity = activity;
    }
    @Override
    public void setTitleBarColor(int color) {
        super.setTitleBarColor(color);
        DyAdApi.getDyAdApi().setTitleBarColor(color);
    }

    @Override
    public void jumpMine(Context context, String slotId) {
        // Uses the caller's Context, unlike jumpAdList, which uses the stored activity.
        DyAdApi.getDyAdApi().jumpMine(context,slotId);
    }

    @Override
    public void jumpAdDetail(Context context, String slotId, String extra) {
        DyAdApi.getDyAdApi().jumpAdDetail(context, slotId, extra);
    }


    @Override
    public void setExtraTag(String extraTag) {
        super.setExtraTag(extraTag);
        this.extraTag = extraTag;
    }

    @Override
    public void jumpAdList(String slotId, int taskType) {
        DyAdApi.getDyAdApi().jumpAdList(activity, slotId, taskType);
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
        DyAdApi.getDyAdApi().setTitle(title);
    }

    /**
     * 加载任务列表界面
     **/
    @Override
    public void loadAdListFragment(String slotId, int taskType) {
        super.loadAdListFragment(slotId, taskType);
        if (listener != null) {
            // The fragment is fetched inside the null check, so with no listener getAdListFragment
            // is never called.
            listener.onSjmAdLoadFragment(DyAdApi.getDyAdApi().getAdListFragment(slotId, taskType));
        }
    }

    /**
     * 加载任务列表数据
     **/
    @Override
    public void loadTaskList(String slotId, String adType, int page, int pageSize, String city) {
        // Maps the arguments onto the request: adType becomes type, pageSize becomes size, and
        // city travels as extra.
        final TaskListParams params = new TaskListParams();
        params.type = adType;
        params.page = page;
        params.size = pageSize;
        params.extra = city;
        DyAdApi.getDyAdApi().getTaskList(slotId, params, new OnHttpCallback() {
            @Override
            public void onSuccess(String json) {
                if (listener != null) {
                    // The raw JSON body is passed on unparsed; with no listener it is dropped.
                    listener.onSjmTaskList(json);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // reportError both notifies the listener and sends an Event_Error report; for
                // example, code 500 with message "busy" is logged as "500:busy".
                reportError(new SjmAdError(code, message));
            }
        });
    }
}
