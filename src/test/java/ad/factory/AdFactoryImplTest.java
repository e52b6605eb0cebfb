/*
 * Checks that AdFactoryImpl turns a JSON object string into a FeedAd whose data keeps the given
 * fields, and that it rejects text that is not JSON with IllegalArgumentException.
 */
package ad.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdFactoryImplTest {

    @Test
    public void createsAFeedAdFromItsJsonAndRefusesOtherText() {
        AdFactory factory = new AdFactoryImpl();
        FeedAd ad = factory.createAd("{\"id\":\"f1\",\"title\":\"Sky Garden\"}");
        assertEquals("Sky Garden", ad.getData().optString("title"));
        assertThrows(IllegalArgumentException.class, () -> factory.createAd("not json"));
    }
}
