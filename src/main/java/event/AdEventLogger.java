/*
 * Builds a JSON body of the item id, event name and message and posts it to dspUrl followed by
 * "/track". The reply is ignored. With an empty dspUrl nothing is sent, so SjmSdkConfig must be
 * loaded first.
 */
package event;

import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import org.json.JSONException;
import org.json.JSONObject;

import y3.NetRequest;

/**
 * Sends a DSP ad's tracking events to the DSP server ("/track").
 */
public final class AdEventLogger {

    private AdEventLogger() {
    }

    public static void report(SjmDspAdItemData item, String event, String msg) {
        String dspUrl = SjmSdkConfig.instance().dspUrl;
        if (dspUrl.isEmpty()) {
            return;
        }
        try {
            // The reply callback does nothing with the JSON or the error. put with a null msg
            // leaves that key out of the body.
            NetRequest.post(dspUrl + "/track", new JSONObject().put("id", item.id).put("event", event).put("msg", msg),
                    (json, error) -> {
                    });
        } catch (JSONException ignored) {
        }
    }
}
