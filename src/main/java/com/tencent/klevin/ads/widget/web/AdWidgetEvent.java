/*
 * Wraps one page-to-view event as an immutable pair of name and JSON parameters, built only
 * through create.
 */
package com.tencent.klevin.ads.widget.web;

import org.json.JSONObject;

/**
 * An event the ad page sends to its ad view: its name and parameters.
 */
public class AdWidgetEvent {
    private final String name;
    private final JSONObject para;

    private AdWidgetEvent(String name, JSONObject para) {
        this.name = name;
        this.para = para;
    }

    public static AdWidgetEvent create(String type, JSONObject para) {
        // A null para becomes an empty object, so handlers reading getPara never get null.
        return new AdWidgetEvent(type, para != null ? para : new JSONObject());
    }

    public String getName() {
        return name;
    }

    public JSONObject getPara() {
        return para;
    }
}
