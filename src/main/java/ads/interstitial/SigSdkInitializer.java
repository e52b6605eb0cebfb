/*
 * Starts the shared WindAds SDK from a JSON config holding appId, appKey and an optional
 * state_switch, and returns whether startup was attempted. Missing config or context, or a missing
 * required key, yields false rather than an exception.
 */
package ads.interstitial;

import android.content.Context;

import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

import org.json.JSONObject;

import platform.BaseSdkInitializer;

public class SigSdkInitializer extends BaseSdkInitializer {


    public SigSdkInitializer(Context activity, JSONObject config) {
        super(activity, config);

    }

    @Override
    public boolean init() {
        boolean ret;
        // Returns false without touching the SDK when either input is missing.
        if (config == null || getContext() == null) {
            ret = false;
        } else {

            try {
                // getString throws JSONException when a key is absent, and the outer catch turns
                // that into false.
                String appId = config.getString("appId");
                String appKey = config.getString("appKey");

                int stateSwitch = 0;
                try {
                    // Optional key: when it is absent or not an int, stateSwitch stays 0.
                    stateSwitch = config.getInt("state_switch");
                } catch (Throwable e) {
                }
                if (appId == null) {
                    ret = false;
                } else {
                    WindAds ads = WindAds.sharedAds();
                    // Only the value 1 turns personalized advertising off; 0, a missing key or any
                    // other number leaves it on.
                    ads.setPersonalizedAdvertisingOn(stateSwitch != 1);
                    ads.startWithOptions(getContext(), new WindAdOptions(appId, appKey));
                    ret = true;
                }
            } catch (Exception e) {
                ret = false;
            }
        }
        return ret;
    }
}
