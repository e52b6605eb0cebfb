/*
 * Calls VibratorWrapper's one-shot, pattern and pattern-with-amplitude methods on the app's
 * vibrator service. It reads back what reached the service through Robolectric's ShadowVibrator.
 * Each call replaces what the shadow holds, so every check follows its own call.
 */
package app.vibration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.VibrationAttributes;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VibratorWrapperTest {
    private final Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
    private final ShadowVibrator shadow = shadowOf(vibrator);
    private final VibratorWrapper wrapper = new VibratorWrapper(vibrator);

    @Test
    public void oneShotsAndPatternsReachTheVibratorAsAlarms() {
        // The shadow reports amplitude control as available before the one-shot with amplitude 128
        // is sent.
        shadow.setHasAmplitudeControl(true);
        wrapper.vibrate(500, 128);
        assertTrue(shadow.isVibrating());
        assertEquals(500, shadow.getMilliseconds());
        // The last vibration carries alarm usage in its attributes.
        assertEquals(VibrationAttributes.USAGE_ALARM, ((VibrationAttributes) shadow.getVibrationAttributesFromLastVibration()).getUsage());

        // The Integer list arrives as a long array; repeat index 2 means the pattern loops from
        // its third entry, 50.
        wrapper.vibratePattern(List.of(0, 100, 50, 200), 2);
        assertArrayEquals(new long[]{0, 100, 50, 200}, shadow.getPattern());
        assertEquals(2, shadow.getRepeat());

        // A repeat of -1 plays the pattern once; only the timings are checked, not the amplitudes.
        wrapper.vibratePatternWithAmplitudes(List.of(0, 300), -1, List.of(0, 255));
        assertArrayEquals(new long[]{0, 300}, shadow.getPattern());
    }
}
