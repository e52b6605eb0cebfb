/*
 * Holds one DSP ad as public string fields plus an AdAction. The class is Serializable, so the
 * whole item, AdAction included, can travel in an Intent extra. The JSON constructor fills every
 * field with optString, so a missing key gives optString's fallback instead of throwing. The
 * no-argument constructor leaves the strings null.
 */
package com.torrino.sjmdsp.adCore.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One ad of the SDK's own DSP: its creative and, for app ads, what a click does.
 */
public class SjmDspAdItemData implements Serializable {
    public String id;
    public String title;
    public String desc;
    public String image;
    public String image_thumb;
    public String logo;
    /** The deep link a click opens, if any. */
    public String dpk;
    /**
     * Created with the item, so adAction is never null after either constructor.
     */
    public AdAction adAction = new AdAction();

    public SjmDspAdItemData() {
    }

    /** An item as the DSP server sends it. */
    public SjmDspAdItemData(JSONObject item) {
        id = item.optString("id");
        title = item.optString("title");
        desc = item.optString("desc");
        image = item.optString("image");
        image_thumb = item.optString("image_thumb");
        logo = item.optString("logo");
        dpk = item.optString("dpk");
        JSONObject action = item.optJSONObject("adAction");
        // When adAction is missing or is not an object, the AdAction fields stay null.
        if (action != null) {
            adAction.package_name = action.optString("package_name");
            adAction.schema = action.optString("schema");
            adAction.app_store = action.optString("app_store");
            adAction.apk_url = action.optString("apk_url");
            adAction.apk_file_name = action.optString("apk_file_name");
        }
    }

    /** The app an ad is for: its package, its URI scheme, its store page and its APK. */
    public static class AdAction implements Serializable {
        public String package_name;
        public String schema;
        public String app_store;
        public String apk_url;
        public String apk_file_name;
    }
}
