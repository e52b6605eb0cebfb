/*
 * report fills in event and msg without sending anything; toJson puts all eight fields into a
 * JSONObject, and JSONObject.put leaves out any field that is still null.
 */
package app.report;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One event report: which app, slot and network it is about, and the event.
 */
public class AdReporter {
    public String appId;
    public String slotId;
    public String source;
    public String adPosition;
    public String tag;
    public String extraTag;
    public String event;
    public String msg;

    public void report(String event, String msg) {
        this.event = event;
        this.msg = msg;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("appId", appId).put("slotId", slotId).put("source", source)
                .put("adPosition", adPosition).put("tag", tag).put("extraTag", extraTag)
                .put("event", event).put("msg", msg);
    }
}
