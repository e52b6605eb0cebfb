package app.vibration;

import android.os.Vibrator;

public class VibratorWrapper {
    public final Vibrator vibrator;

    public VibratorWrapper(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    public Vibrator getVibrator() {
        return this.vibrator;
    }

    /**
     * Does nothing without a vibrator. From API 26, milliseconds must be positive and amplitude 1
     * to 255, or -1 for the default, or createOneShot throws.
     */
    public void vibrate(long milliseconds, int amplitude) {
        if (this.vibrator.hasVibrator()) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // content type 4 is sonification, usage 4 is alarm
                if (this.vibrator.hasAmplitudeControl()) {
                    this.vibrator.vibrate(android.os.VibrationEffect.createOneShot(milliseconds, amplitude), new android.media.AudioAttributes.Builder().setContentType(4).setUsage(4).build());
                } else {
                    // -1 is the default amplitude, used because this device cannot set strength.
                    this.vibrator.vibrate(android.os.VibrationEffect.createOneShot(milliseconds, -1), new android.media.AudioAttributes.Builder().setContentType(4).setUsage(4).build());
                }
            } else {
                // Before API 26 only a duration can be given, and amplitude is dropped.
                this.vibrator.vibrate(milliseconds);
            }
        }
    }

    /**
     * Entries are millisecond durations alternating off and on, starting with off. repeat is the
     * index to loop from, or -1 to play once.
     */
    public void vibratePattern(java.util.List<java.lang.Integer> pattern, int repeat) {
        long[] timings = new long[pattern.size()];
        for (int i = 0; i < timings.length; i++) {
            timings[i] = pattern.get(i).intValue();
        }
        if (this.vibrator.hasVibrator()) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                this.vibrator.vibrate(android.os.VibrationEffect.createWaveform(timings, repeat), new android.media.AudioAttributes.Builder().setContentType(4).setUsage(4).build());
            } else {
                this.vibrator.vibrate(timings, repeat);
            }
        }
    }

    /**
     * amplitudes must match pattern in length, each 0 to 255 or -1. They are used only on API 26
     * and later with amplitude control.
     */
    public void vibratePatternWithAmplitudes(java.util.List<java.lang.Integer> pattern, int repeat, java.util.List<java.lang.Integer> amplitudes) {
        long[] timings = new long[pattern.size()];
        int[] amplitudeValues = new int[amplitudes.size()];
        for (int i = 0; i < timings.length; i++) {
            timings[i] = pattern.get(i).intValue();
        }
        for (int i = 0; i < amplitudeValues.length; i++) {
            amplitudeValues[i] = amplitudes.get(i).intValue();
        }
        if (this.vibrator.hasVibrator()) {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                this.vibrator.vibrate(timings, repeat);
            } else if (this.vibrator.hasAmplitudeControl()) {
                this.vibrator.vibrate(android.os.VibrationEffect.createWaveform(timings, amplitudeValues, repeat), new android.media.AudioAttributes.Builder().setContentType(4).setUsage(4).build());
            } else {
                this.vibrator.vibrate(android.os.VibrationEffect.createWaveform(timings, repeat), new android.media.AudioAttributes.Builder().setContentType(4).setUsage(4).build());
            }
        }
    }
}
