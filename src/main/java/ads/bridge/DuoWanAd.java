/*
 * Bridges the DuoYou task wall to ad events. load builds an ads.DuoWanAd with this object as its
 * listener, and show opens the task list only after load has run. Each SDK callback becomes a
 * dispatchEvent named after the callback.
 */
package ads.bridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmDwTaskListener;

/**
 * Drives the DuoYou task wall of a placement: load looks the placement up, show opens the task
 * list of codeId. Events go to the listener, which this bridge's constructor leaves unset.
 */
public class DuoWanAd extends BaseAd implements SjmDwTaskListener {

    public final String codeId;
    /**
     * Written fully qualified because it shares its simple name with this class. It stays null
     * until load.
     */
    public ads.DuoWanAd duoWanAd;

    public DuoWanAd(Activity activity, String adId, String adType, String appId, String codeId, String imgPath, int interval) {
        super(activity, adId, adType, appId, codeId, imgPath, interval);
        this.codeId = codeId;
    }

    @Override
    public void load() {
        duoWanAd = new ads.DuoWanAd(activity, this, adId);
    }

    @Override
    public void show() {
        // show before load does nothing and reports nothing.
        if (duoWanAd != null) {
            duoWanAd.jumpAdList(codeId, 0);
        }
    }

    @Override
    public void onSjmAdLoadFragment(Fragment fragment) {
        // Only the event name goes out, with an empty argument; the Fragment itself is not passed
        // on.
        dispatchEvent("onSjmAdLoadFragment", "");
    }

    @Override
    public void onSjmTaskList(String json) {
        // The task list JSON is passed on unchanged.
        dispatchEvent("onSjmTaskList", json);
    }

    @Override
    public void onSjmAdError(SjmAdError error) {
        // Only the error message is sent; the error code is dropped.
        dispatchEvent("onSjmAdError", error.getErrorMsg());
    }
}
