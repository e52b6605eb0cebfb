/*
 * Calls one small static helper from each of several packages and checks that it passes its value
 * through: the context's package manager, a web view option's headers, a bundle put into an
 * intent, a flag and an element of a set. It runs under Robolectric so that the context, intent
 * and bundle are real Android objects.
 */
package app.codec6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lormeno.priory.download.decode.WebHeaderDecoder;
import com.renvovan.player.utils.media._u6e4u6e4u6e4u6e0;
import com.tencent.klevin.e.c.message.IntentExtrasHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.Set;

import io.flutter.plugins.urllauncher.Messages;
import text.codec.HexXorDecoderB;

@RunWith(RobolectricTestRunner.class)
public class ApiWrappersTest {

    @Test
    public void eachWrapperDoesItsCall() {
        Context context = RuntimeEnvironment.getApplication();
        assertSame(context.getPackageManager(), AppPackageDecoder.packageManagerOf(context));

        Messages.WebViewOptions options = new Messages.WebViewOptions();
        options.setHeaders(Map.of("Referer", "app"));
        // Map equality compares contents, so the helper passes whether it returns this map or an
        // equal one.
        assertEquals(Map.of("Referer", "app"), WebHeaderDecoder.headersOf(options));

        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        // The helper returns the intent it was given, and the bundle can then be read back under
        // the key "extras".
        assertSame(intent, IntentExtrasHelper.putBundleExtra(intent, "extras", bundle));
        assertSame(bundle, intent.getBundleExtra("extras"));

        assertTrue(HexXorDecoderB.readFlag(true));
        assertEquals("a", _u6e4u6e4u6e4u6e0._ۢۢۤ(Set.of("a")).next());
    }
}
