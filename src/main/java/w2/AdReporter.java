/*
 * Posts each report's JSON to the reportUrl in SjmSdkConfig through NetRequest, and passes the
 * answer to the callback given at construction.
 */
package w2;

import android.app.Activity;

import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import org.json.JSONException;

import y3.NetRequest;

/**
 * Sends event reports to the report server of the slot config.
 */
public class AdReporter {
    private final NetRequest.Callback callback;

    public AdReporter(Activity activity, NetRequest.Callback callback) {
        this.callback = callback;
    }

    public void report(app.report.AdReporter report) {
        try {
            // An empty reportUrl makes NetRequest answer "no url" at once on the calling thread.
            NetRequest.post(SjmSdkConfig.instance().reportUrl, report.toJson(), callback);
        } catch (JSONException e) {
            // A report that cannot be serialized goes to the same callback as a null result with
            // the exception text.
            callback.onResponse(null, e.toString());
        }
    }
}
