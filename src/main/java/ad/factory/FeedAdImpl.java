/*
 * Parses the ad JSON once, in the constructor, and hands out that same parsed object from getData.
 */
package ad.factory;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdImpl implements FeedAd {
    private final JSONObject data;

    /** Throws IllegalArgumentException when adJson is not a JSON object. */
    public FeedAdImpl(String adJson) {
        try {
            data = new JSONObject(adJson);
        } catch (JSONException e) {
            // The JSONException is kept as the cause, and the bad input is put in the message.
            throw new IllegalArgumentException("not an ad: " + adJson, e);
        }
    }

    @Override
    public JSONObject getData() {
        return data;
    }
}
