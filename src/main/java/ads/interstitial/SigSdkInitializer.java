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

    /**
     * This returns false when the config or context is missing, or when "appId" or "appKey" is
     * absent, because getString throws and the exception is caught.
     */
    @Override
    public boolean init() {
        boolean ret;
        if (config == null || getContext() == null) {
            ret = false;
        } else {

            try {
                String objAppId = config.getString("appId");
                String appKey = config.getString("appKey");

                int state_switch = 0;
                try {
                    // "state_switch" is optional and defaults to 0. Only the value 1 turns
                    // personalized ads off, and that is set before startWithOptions.
                    state_switch = config.getInt("state_switch");
                } catch (Throwable e) {
                }
                if (objAppId == null) {
                    ret = false;
                } else {
                    WindAds ads = WindAds.sharedAds();
                    ads.setPersonalizedAdvertisingOn(state_switch != 1);
                    ads.startWithOptions(getContext(), new WindAdOptions(objAppId, appKey));
                    ret = true;
                }
            } catch (Exception e) {
                ret = false;
            }
        }
        return ret;
    }
}
