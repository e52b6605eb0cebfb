/*
 * Exposes a feed ad's parsed JSON data.
 */
package ad.factory;

import org.json.JSONObject;

/**
 * A feed ad described by JSON.
 */
public interface FeedAd {

    JSONObject getData();
}
