/*
 * Checks JsonHelper's lenient getters: each returns the value when the key holds the expected
 * type, and otherwise the caller's default, or null when none is given, whether the key is absent,
 * null or of another type.
 */
package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonHelperTest {
    private final JsonHelper helper = new JsonHelper();

    @Test
    public void valuesAreReadAndAbsentNullOrWrongValuesGiveTheDefault() throws Exception {
        JSONObject json = new JSONObject("{\"name\":\"xg\",\"count\":3,\"on\":true,\"none\":null,\"list\":[1],"
                + "\"obj\":{\"a\":1},\"word\":\"many\"}");
        assertEquals("xg", helper.getStringFrom(json, "name"));
        assertEquals(3, helper.getIntFrom(json, "count", -1));
        assertEquals(1, helper.getJSONArrayFrom(json, "list").length());
        assertEquals(1, helper.getJSONObjectFrom(json, "obj").getInt("a"));

        // JSON null counts as absent, so the fallback is returned rather than the text "null".
        assertEquals("fallback", helper.getStringFrom(json, "none", "fallback"));
        assertNull(helper.getStringFrom(json, "absent"));
        // A string that is not a number gives the default instead of throwing.
        assertEquals(-1, helper.getIntFrom(json, "word", -1));
        // A number is not read as a boolean: count is 3, yet the result is false.
        assertFalse(helper.getBooleanFrom(json, "count"));
        // An array under the key is not turned into an object; the result is null.
        assertNull(helper.getJSONObjectFrom(json, "list"));
    }
}
