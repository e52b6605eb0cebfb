package com.tencent.klevin.ads.widget.web;

import org.json.JSONObject;

/**
 * The ad view that acts on its page's events.
 */
public interface AdWidgetListener {

    /** Acts on the event; it may put "code" and "msg" into result. Returns whether it succeeded. */
    boolean handleEvent(AdWidgetEvent event, JSONObject result);
}
