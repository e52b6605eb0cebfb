/*
 * Wraps an Android Vibrator and picks the API by SDK level: from Android O it builds a
 * VibrationEffect tagged with sonification content and alarm usage, and uses amplitudes only when
 * the device reports amplitude control, while earlier levels fall back to the plain duration or
 * pattern calls. Each method does nothing audible when hasVibrator is false.
 */
package app.vibration;

import android.media.AudioAttributes;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.List;

public class VibratorWrapper {
    public final Vibrator vibrator;

    public VibratorWrapper(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    public Vibrator getVibrator() {
        return this.vibrator;
    }

    /**
     * On O and later, amplitude must be 1 to 255 or VibrationEffect.DEFAULT_AMPLITUDE and
     * milliseconds must be positive, else createOneShot throws; below O the amplitude is ignored.
     */
    public void vibrate(long milliseconds, int amplitude) {
        if (this.vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (this.vibrator.hasAmplitudeControl()) {
                    this.vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, amplitude), new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build());
                } else {
                    // The default amplitude, because this device cannot set strength.
                    this.vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE), new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build());
                }
            } else {
                this.vibrator.vibrate(milliseconds);
            }
        }
    }

    public void vibratePattern(List<Integer> pattern, int repeat) {
        // Timings are converted before the hasVibrator check, so a null element throws even on a
        // device without a vibrator.
        long[] timings = new long[pattern.size()];
        for (int i = 0; i < timings.length; i++) {
            timings[i] = pattern.get(i).intValue();
        }
        if (this.vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // repeat -1 plays once, otherwise it is the index in timings to loop from; timings
                // alternate off and on starting off, so [0, 200, 100, 300] buzzes 200 ms, pauses
                // 100, buzzes 300.
                this.vibrator.vibrate(VibrationEffect.createWaveform(timings, repeat), new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build());
            } else {
                this.vibrator.vibrate(timings, repeat);
            }
        }
    }

    public void vibratePatternWithAmplitudes(List<Integer> pattern, int repeat, List<Integer> amplitudes) {
        long[] timings = new long[pattern.size()];
        // createWaveform with amplitudes needs an array as long as timings, else it throws; below
        // O or without amplitude control the amplitudes are dropped.
        int[] amplitudeValues = new int[amplitudes.size()];
        for (int i = 0; i < timings.length; i++) {
            timings[i] = pattern.get(i).intValue();
        }
        for (int i = 0; i < amplitudeValues.length; i++) {
            amplitudeValues[i] = amplitudes.get(i).intValue();
        }
        if (this.vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                this.vibrator.vibrate(timings, repeat);
            } else if (this.vibrator.hasAmplitudeControl()) {
                this.vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudeValues, repeat), new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build());
            } else {
                this.vibrator.vibrate(VibrationEffect.createWaveform(timings, repeat), new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build());
            }
        }
    }
}
