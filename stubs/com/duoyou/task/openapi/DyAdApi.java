// Stand-in for the DuoYou task-wall SDK (an ad service, not on any registry here): called members
// only. Its pages open as activities of the SDK (actions
// "com.duoyou.task.AD_LIST", "AD_DETAIL", "MINE" with the slot and its arguments as extras); its
// task list comes from the run's adnet.AdNetwork: a slot with fill has one task page.
package com.duoyou.task.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONObject;

import adnet.AdNetwork;

public class DyAdApi {
    private static final DyAdApi INSTANCE = new DyAdApi();
    private String title;
    private int titleBarColor;

    public static DyAdApi getDyAdApi() {
        return INSTANCE;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleBarColor(int color) {
        this.titleBarColor = color;
    }

    public void jumpAdList(Activity activity, String slotId, int taskType) {
        activity.startActivity(page("AD_LIST", slotId).putExtra("taskType", taskType));
    }

    public void jumpAdDetail(Context context, String slotId, String extra) {
        context.startActivity(page("AD_DETAIL", slotId).putExtra("extra", extra).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void jumpMine(Context context, String slotId) {
        context.startActivity(page("MINE", slotId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private Intent page(String name, String slotId) {
        return new Intent("com.duoyou.task." + name).putExtra("slotId", slotId).putExtra("title", title)
                .putExtra("titleBarColor", titleBarColor);
    }

    public Fragment getAdListFragment(String slotId, int taskType) {
        Fragment fragment = new AdListFragment();
        Bundle args = new Bundle();
        args.putString("slotId", slotId);
        args.putInt("taskType", taskType);
        fragment.setArguments(args);
        return fragment;
    }

    public void getTaskList(String slotId, TaskListParams params, OnHttpCallback callback) {
        AdNetwork.post(() -> {
            if (!AdNetwork.hasFill("duoyou", slotId)) {
                callback.onFailure(404, "no tasks");
                return;
            }
            try {
                JSONArray tasks = new JSONArray();
                if (params.page <= 1) {
                    tasks.put(new JSONObject().put("type", params.type).put("title", "DuoYou task"));
                }
                callback.onSuccess(new JSONObject().put("page", params.page).put("list", tasks).toString());
            } catch (Exception e) {
                callback.onFailure(500, e.toString());
            }
        });
    }

    /** The task list page: a placeholder view. */
    public static class AdListFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return AdNetwork.adView(inflater.getContext(), "DuoYou");
        }
    }
}
