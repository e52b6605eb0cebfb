/*
 * Registers a SettingObserver for the URI of the screen brightness setting. It checks that a
 * change there calls the handler once, with the code and message given at construction, and that a
 * change on an unrelated URI does not.
 */
package app.observers;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingObserverTest {

    @Test
    public void aChangeOnTheUriReachesTheHandlerWithItsCodeAndMessage() {
        List<String> changes = new ArrayList<>();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri brightness = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
        // false registers for this exact URI only, not for URIs below it.
        resolver.registerContentObserver(brightness, false,
                new SettingObserver((code, message) -> changes.add(code + " " + message), 7, "brightness"));
        resolver.notifyChange(brightness, null);
        // No observer is registered for this URI, so nothing more is recorded.
        resolver.notifyChange(Uri.parse("content://elsewhere/1"), null);
        assertEquals(List.of("7 brightness"), changes);
    }
}
