/*
 * Lets an adapter receive its slot's extra JSON config.
 */
package adbase;

import org.json.JSONObject;

/**
 * An adapter that takes its slot's extra config.
 */
public interface BannerExtra {

    void setExtra(JSONObject extra);
}
