/*
 * Drives AudioFocusManager through focus requests and focus changes, with a Recorder proxy as its
 * listener, and checks which listener calls each change brings. The first test covers how a gain
 * undoes each kind of loss. The second uses the shadow AudioManager's next response to make a
 * request delayed or refused.
 */
package com.tencent.klevin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;

import com.tencent.klevin.base.videoplayer.audio.AudioFocusManager;
import com.tencent.klevin.base.videoplayer.audio.FocusAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.xg.advert.Recorder;

@RunWith(RobolectricTestRunner.class)
public class AudioFocusManagerTest {
    private final Recorder recorder = new Recorder();
    private final Context context = RuntimeEnvironment.getApplication();
    private final AudioFocusManager focus = new AudioFocusManager(context,
            recorder.as(AudioFocusManager.AudioFocusListener.class));

    @Test
    public void focusIsRequestedAndAbandonedAndEachLossIsUndoneOnGain() {
        // With PAUSE as the transient action, a transient loss pauses playback.
        focus.setTransientState(FocusAction.PAUSE);
        focus.requestFocus(false);
        // Each loss is followed by a gain. A full loss mutes and the gain unmutes; a transient
        // loss pauses and the gain resumes; a can-duck loss lowers the volume and its gain
        // unmutes.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        // A second gain with no loss before it adds no call, so each undo happens only once.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(List.of("onFocusGranted", "mute", "unmute", "pausePlayback", "resumePlayback", "setVolumeLow",
                "unmute"), recorder.take());

        focus.abandonFocus();
        // Abandoning focus hands a request back to the audio service, seen here as the shadow's
        // last abandoned request.
        assertNotNull(shadowOf((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getLastAbandonedAudioFocusRequest());
    }

    @Test
    public void aDeniedRequestSaysSoAndADelayedOneWaitsForTheGain() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // A delayed response to a request that allows delay gives no listener call yet.
        shadowOf(audio).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_DELAYED);
        focus.requestFocus(true);
        // A failed response gives onFocusDenied.
        shadowOf(audio).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        focus.requestFocus(false);
        shadowOf(audio).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_DELAYED);
        focus.requestFocus(true);
        // The gain after the second delayed request gives onDelayedFocusGained, and onFocusGranted
        // appears in neither case.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(List.of("onFocusDenied", "onDelayedFocusGained"), recorder.take());
    }
}
