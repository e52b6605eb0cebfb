/*
 * Pulls typed values out of an org.json JSONObject so that a missing key or a value of the wrong
 * type yields a fallback instead of an exception. Each getter starts from its fallback, overwrites
 * it only after has() confirms the key and the typed getter succeeds, and discards any
 * JSONException. The shorter overloads delegate with false or null as the fallback.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {
    public boolean getBooleanFrom(JSONObject json, String key) {
        return getBooleanFrom(json, key, false);
    }

    public boolean getBooleanFrom(JSONObject json, String key, boolean defaultValue) {
        boolean booleanValue = defaultValue;
        try {
            if (json.has(key)) {
                // A present value that getBoolean cannot read as a boolean makes it throw, and the
                // catch leaves defaultValue in place.
                booleanValue = json.getBoolean(key);
            }
        } catch (JSONException ignored) {
        }
        return booleanValue;
    }

    public int getIntFrom(JSONObject json, String key, int defaultValue) {
        int intValue = defaultValue;
        try {
            if (json.has(key)) {
                // A present value that getInt cannot turn into a number throws here, so the caller
                // gets defaultValue back.
                intValue = json.getInt(key);
            }
        } catch (JSONException ignored) {
        }
        return intValue;
    }

    public JSONArray getJSONArrayFrom(JSONObject json, String key) {
        // Null is returned both for an absent key and for a value that is not an array, so callers
        // must null-check and cannot tell the two apart.
        JSONArray result = null;
        try {
            if (json.has(key)) {
                result = json.getJSONArray(key);
            }
        } catch (JSONException ignored) {
        }
        return result;
    }

    public JSONObject getJSONObjectFrom(JSONObject json, String key) {
        JSONObject result = null;
        try {
            if (json.has(key)) {
                result = json.getJSONObject(key);
            }
        } catch (JSONException ignored) {
        }
        return result;
    }

    public String getStringFrom(JSONObject json, String key) {
        return getStringFrom(json, key, null);
    }

    public String getStringFrom(JSONObject json, String key, String defaultValue) {
        String strValue = defaultValue;
        try {
            // isNull sends an explicit JSON null to defaultValue instead of letting it reach
            // getString.
            if (json.has(key) && !json.isNull(key)) {
                strValue = json.getString(key);
            }
        } catch (JSONException ignored) {
        }
        return strValue;
    }
}
