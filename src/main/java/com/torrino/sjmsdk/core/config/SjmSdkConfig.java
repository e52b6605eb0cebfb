/*
 * Keeps the slot config as a process-wide singleton. load copies the app id and URLs and keeps the
 * placements object. Each lookup reparses one placement's slots for one ad type from that JSON
 * into fresh AdConfig objects. getAdConfig takes the first slot, while getAdConfigLunXun walks the
 * slots in order, skipping those already tried. Before load runs, lookups see an empty placements
 * object and find nothing.
 */
package com.torrino.sjmsdk.core.config;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The slot config read at SDK init: for each placement and ad type, the network slots to try in
 * order. Its form: {"appId": …, "reportUrl": …, "dspUrl": …, "placements": {placement: {adType: [slot, …]}}},
 * each slot {"platform", "posId", "needInit", "showFlag", "loadStatus", "showCount", "extra"}.
 */
public class SjmSdkConfig {
    public static final String ASSET = "sjm_slots.json";
    /**
     * An eagerly created singleton; load replaces its fields in place, so every holder of
     * instance() sees the new values.
     */
    private static final SjmSdkConfig INSTANCE = new SjmSdkConfig();

    public String appId = "";
    /** Where event reports go; empty sends none. */
    public String reportUrl = "";
    /** The SDK's own DSP server; empty loads no DSP ads. */
    public String dspUrl = "";
    private JSONObject placements = new JSONObject();

    public static SjmSdkConfig instance() {
        return INSTANCE;
    }

    /**
     * optString gives an empty string for a missing key, so an absent reportUrl or dspUrl becomes
     * empty, and AdEventLogger then sends nothing. A missing or non-object placements value falls
     * back to an empty object, so lookups never meet null.
     */
    public void load(JSONObject config) {
        appId = config.optString("appId");
        reportUrl = config.optString("reportUrl");
        dspUrl = config.optString("dspUrl");
        placements = config.optJSONObject("placements") != null ? config.optJSONObject("placements") : new JSONObject();
    }

    /** The first slot of the placement for this ad type, or null. */
    public AdConfig getAdConfig(String posId, String adType) {
        // Builds the whole slot list only to take its head; an unknown placement or ad type gives
        // an empty list and so null.
        List<AdConfig> slots = slots(posId, adType);
        return slots.isEmpty() ? null : slots.get(0);
    }

    /**
     * The next slot to try after one of platform failed: the first, in config order, whose posId
     * is not among those tried; null when none is left.
     */
    public AdConfig getAdConfigLunXun(String posId, String adType, HashSet<String> triedPosIds, String platform) {
        // Choosing goes by posId alone, in config order. Example: with slots A, B and C, and A and
        // C already tried, the result is B; with all three tried, it is null.
        for (AdConfig slot : slots(posId, adType)) {
            if (!triedPosIds.contains(slot.posId)) {
                return slot;
            }
        }
        return null;
    }

    private List<AdConfig> slots(String posId, String adType) {
        List<AdConfig> slots = new ArrayList<>();
        // String.valueOf turns a null posId or adType into the key "null" rather than throwing, so
        // such a lookup finds nothing unless a key literally named null exists.
        JSONObject placement = placements.optJSONObject(String.valueOf(posId));
        JSONArray array = placement == null ? null : placement.optJSONArray(String.valueOf(adType));
        // A null array (a missing placement, a missing type, or a value that is not an array) ends
        // the loop at once and gives an empty list.
        for (int i = 0; array != null && i < array.length(); i++) {
            // optJSONObject gives null for a non-object entry, which yields an AdConfig with every
            // field unset; isValid tells such slots apart.
            slots.add(new AdConfig(array.optJSONObject(i)));
        }
        return slots;
    }

    /** One network slot of a placement. */
    public static class AdConfig {
        public String platform;
        public String posId;
        public int needInit;
        public int showFlag;
        public int loadStatus;
        public int showCount;
        public JSONObject extra;

        public AdConfig(JSONObject slot) {
            // A null slot leaves every field at its Java default: null strings and extra, and zero
            // flags.
            if (slot == null) {
                return;
            }
            platform = slot.optString("platform");
            posId = slot.optString("posId");
            // Missing flags read as 0, which AdFlags treats as the behaviour left on.
            needInit = slot.optInt("needInit");
            showFlag = slot.optInt("showFlag");
            loadStatus = slot.optInt("loadStatus");
            showCount = slot.optInt("showCount");
            extra = slot.optJSONObject("extra");
        }

        public boolean isValid() {
            // TextUtils.isEmpty treats null and "" alike, so a slot built from null, or one
            // lacking either field, is invalid.
            return !TextUtils.isEmpty(platform) && !TextUtils.isEmpty(posId);
        }
    }
}
