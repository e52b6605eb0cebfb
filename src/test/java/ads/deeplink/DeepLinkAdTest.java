/*
 * Checks DeepLinkAd's click handling for an SjmDspAdItemData item. When an installed activity
 * accepts the item's dpk URI, the click starts it. Otherwise the click starts nothing at once and
 * opens SjmDspPageActivity with the item half a second later. checkActivities makes Robolectric
 * resolve started intents against the registered activities, so the deep link can only open once a
 * matching filter is added.
 */
package ads.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.os.Looper;

import com.torrino.sjmdsp.SjmDspPageActivity;
import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import cn.xg.advert.DartSide;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkAdTest {
    private DartSide app;
    private ShadowActivity activity;
    private final SjmDspAdItemData item = new SjmDspAdItemData();

    @Before
    public void setUp() {
        app = new DartSide();
        activity = shadowOf(app.activity);
        shadowOf(app.activity.getApplication()).checkActivities(true);
        item.title = "Sky Garden";
        item.dpk = "skygarden://open/level/3";
    }

    @Test
    public void aClickOpensTheDeepLinkOfAnInstalledApp() throws Exception {
        ComponentName game = new ComponentName("com.sky.garden", "com.sky.garden.Main");
        // The activity is registered with a VIEW filter for the skygarden scheme in the default
        // category, which is what an implicit intent for the dpk URI needs in order to resolve.
        shadowOf(app.activity.getPackageManager()).addActivityIfNotPresent(game);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("skygarden");
        shadowOf(app.activity.getPackageManager()).addIntentFilterForActivity(game, filter);

        new DeepLinkAd(item).onClick(app.activity);
        assertEquals("skygarden://open/level/3", activity.getNextStartedActivity().getDataString());
        assertEquals("查看详情", new DeepLinkAd(item).getButtonText());
    }

    @Test
    public void withNothingToOpenItTheLandingPageOpensHalfASecondLater() {
        // Runs the fallback for a dpk that no app handles, for an empty one and for null. Each
        // pass must start nothing before 500 ms of looper time and must start the page after it.
        for (String dpk : new String[]{item.dpk, "", null}) {
            item.dpk = dpk;
            new DeepLinkAd(item).onClick(app.activity);
            assertNull(activity.getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent page = activity.getNextStartedActivity();
            assertEquals(SjmDspPageActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("Sky Garden", ((SjmDspAdItemData) page.getSerializableExtra("adData")).title);
        }
    }
}
