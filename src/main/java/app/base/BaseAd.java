/*
 * Subclasses set adType and then call loadAd. Every path of loadAd ends in onAdLoaded or
 * onAdFailed: the early checks fail at once, and the others fail or succeed from the server's
 * reply. The report method shares appId, posId and timeout with loads but never calls either
 * callback.
 */
package app.base;

import android.app.Activity;

import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.pair.LabeledValue;
import y3.NetRequest;

/**
 * Base of the SDK's own DSP ads: loads the DSP's items for the app and placement from the DSP
 * server of the slot config ("/ad" answers {"code": 0, "data": [item, …]}) and sends reward
 * reports to it ("/reward").
 */
public abstract class BaseAd {
    /**
     * The activity is held weakly, so getActivity can return null once the activity is gone.
     */
    public final WeakReference<Activity> activityRef;
    public final String appId;
    public final String posId;
    public String adType;
    /**
     * The same timeout applies to both the "/ad" and the "/reward" posts; it defaults to
     * NetRequest.TIMEOUT_MS.
     */
    public int timeout = NetRequest.TIMEOUT_MS;

    public BaseAd(Activity activity, String appId, String posId) {
        this.activityRef = new WeakReference<>(activity);
        this.appId = appId;
        this.posId = posId;
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    /** The request timeout in milliseconds. */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public abstract void onAdLoaded(List<SjmDspAdItemData> data);

    public abstract void onAdFailed(LabeledValue error);

    public void loadAd() {
        // With no DSP URL configured no request is sent, and the load fails right away with code
        // -1.
        if (SjmSdkConfig.instance().dspUrl.isEmpty()) {
            onAdFailed(new LabeledValue(-1, "no DSP server"));
            return;
        }
        JSONObject request = new JSONObject();
        try {
            // adType is null until a subclass sets it; JSONObject.put drops a key whose value is
            // null, so the request then carries no adType.
            request.put("appId", appId).put("posId", posId).put("adType", adType);
        } catch (JSONException e) {
            onAdFailed(new LabeledValue(-1, e.toString()));
            return;
        }
        NetRequest.post(SjmSdkConfig.instance().dspUrl + "/ad", request, timeout, (json, error) -> {
            // data is read before the checks so that both the empty test and the loop can use it.
            JSONArray data = json == null ? null : json.optJSONArray("data");
            // A missing reply fails with -1 and the transport error. A reply whose code is absent
            // or not zero fails with that code and the server's msg; for example,
            // {"code":3,"msg":"x"} fails as 3:x.
            if (json == null || json.optInt("code", -1) != 0) {
                onAdFailed(new LabeledValue(json == null ? -1 : json.optInt("code", -1),
                        json == null ? error : json.optString("msg")));
            } else if (data == null || data.length() == 0) {
                // Code 0 with no "data" array, or an empty one, still counts as a failure: 20001
                // "no ad".
                onAdFailed(new LabeledValue(20001, "no ad"));
            } else {
                List<SjmDspAdItemData> items = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    // Entries are converted in server order; optJSONObject gives null for an entry
                    // that is not an object, and that null goes to the item's constructor.
                    items.add(new SjmDspAdItemData(data.optJSONObject(i)));
                }
                onAdLoaded(items);
            }
        });
    }

    /** Sends the reward callback parameters to the DSP. */
    public void report(HashMap<String, String> params) {
        // appId and posId go in first, so a params entry with either key overwrites them.
        JSONObject body = new JSONObject();
        try {
            body.put("appId", appId).put("posId", posId);
            for (Map.Entry<String, String> param : params.entrySet()) {
                body.put(param.getKey(), param.getValue());
            }
        } catch (JSONException e) {
            // If the JSON can't be built, the report is dropped and nothing is sent.
            return;
        }
        // The DSP's reply to a reward report is ignored.
        NetRequest.post(SjmSdkConfig.instance().dspUrl + "/reward", body, timeout, (json, error) -> {
        });
    }
}
