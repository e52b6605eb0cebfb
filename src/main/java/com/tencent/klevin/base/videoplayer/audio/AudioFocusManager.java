/*
 * Requests and releases Android audio focus for video playback and turns focus changes into calls
 * on a listener. requestFocus looks up the AudioManager lazily and asks for focus, with an
 * AudioFocusRequest on API 26 and above or with a stream type below that. It records whether focus
 * was granted or delayed and reports granted or denied at once. A later loss picks a configurable
 * FocusAction, applies it through the listener and remembers it; a regain either reports a delayed
 * grant or undoes the remembered action. abandonFocus has an effect only after requestFocus, since
 * it returns while the AudioManager is unset.
 */
package com.tencent.klevin.base.videoplayer.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import com.tencent.klevin.download.log.KlevinLogger;

public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    /**
     * May be null; every callback is then skipped while the state still changes.
     */
    private AudioFocusManager.AudioFocusListener listener;
    private Context context;
    private AudioManager audioManager;
    /**
     * Built only on API 21 and above; below that it stays null, so applyAudioAttributes falls back
     * to the stream type.
     */
    private AudioAttributes audioAttributes;

    /**
     * Used by the next requestFocus; setFocusGainType accepts only the four gain constants.
     */
    private int focusGainType = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT;
    private int streamType = AudioManager.STREAM_MUSIC;
    /**
     * Guards the focus flags, which both requestFocus and onAudioFocusChange write.
     */
    private Object lock = new Object();

    /**
     * focusGranted and focusDelayed mirror the last request result; pausedByFocusLoss records a
     * handled loss that a regain has not yet undone.
     */
    private boolean focusGranted = false;
    private boolean focusDelayed = false;
    private boolean pausedByFocusLoss = false;

    // 失去音频焦点时的处理方式
    private FocusAction permanentLossState = FocusAction.VOLUME_OFF;
    /**
     * Actions for transient and duckable losses; permanent loss also defaults to VOLUME_OFF.
     */
    private FocusAction transientState = FocusAction.VOLUME_OFF;
    private FocusAction duckState = FocusAction.VOLUME_LOW;

    /**
     * Action applied at the last loss, or null when nothing waits to be undone.
     */
    private FocusAction currentState;

    /**
     * Kept so abandonFocus can abandon the same request; each requestFocus on API 26+ replaces it.
     */
    private AudioFocusRequest focusRequest;

    public AudioFocusManager(Context context, AudioFocusManager.AudioFocusListener listener) {
        this.context = context;
        this.listener = listener;
        initAudioAttributes();
    }

    private void initAudioAttributes() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();
        }
    }

    private void ensureAudioManager() {
        if (audioManager == null) {
            // Looked up once from the context and cached; if the lookup returns null, requestFocus
            // returns without asking.
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
    }

    /**
     * 恢复音视频焦点获取状态
     */
    private void handleFocusGain() {
        // A gain with no remembered action does nothing. PAUSE is undone by resuming, and both
        // volume actions are undone by the same unmute call.
        if (currentState == null) {
            return;
        }
        switch (currentState) {
            case PAUSE: {
                KlevinLogger.debug("KLEVIN_VideoPlayerAudioFocus",
                        "start video when audio focus gain");
                if (listener != null) {
                    listener.resumePlayback();
                }
                break;
            }
            case VOLUME_OFF: {
                KlevinLogger.debug("KLEVIN_VideoPlayerAudioFocus",
                        "video volume on when audio focus gain");
                if (listener != null) {
                    listener.unmute();
                }
                break;
            }
            case VOLUME_LOW: {
                KlevinLogger.debug("KLEVIN_VideoPlayerAudioFocus",
                        "video volume on when audio focus gain");
                if (listener != null) {
                    listener.unmute();
                }
                break;
            }
            default:
                break;
        }
        // Clearing the action makes a second gain without a new loss do nothing.
        currentState = null;
    }


    /**
     * 改变音视频焦点获取状态
     */
    private void handleFocusLoss(FocusAction action) {
        // A null action throws NullPointerException from the enum switch, so the loss-state
        // setters should not receive null; actions outside the three cases are only remembered.
        switch (action) {
            case PAUSE: {
                KlevinLogger.debug("KLEVIN_VideoPlayerAudioFocus",
                        "pause video when audio focus loss");
                if (listener != null) {
                    listener.pausePlayback();
                }
                break;
            }
            case VOLUME_OFF: {
                KlevinLogger.debug("KLEVIN_VideoPlayerAudioFocus",
                        "video volume off when audio focus loss");
                if (listener != null) {
                    listener.mute();
                }
                break;
            }
            case VOLUME_LOW: {
                KlevinLogger.debug("KLEVIN_VideoPlayerAudioFocus",
                        "video volume low when audio focus loss");
                if (listener != null) {
                    listener.setVolumeLow();
                }
                break;
            }
            default:
                break;
        }
        // Remembered even without a listener, so the matching gain still clears it.
        currentState = action;
    }

    /**
     * 音视频控制释放时调用
     */
    public void abandonFocus() {
        if (audioManager == null) {
            return;
        }
        // On API 26+ only a request built by requestFocus can be abandoned; below that the focus
        // registration held by this object is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (focusRequest != null) {
                audioManager.abandonAudioFocusRequest(focusRequest);
            }
        } else {
            audioManager.abandonAudioFocus(this);
        }
    }

    /**
     * 音频焦点流型，只有API 21以下使用
     */
    public void setStreamType(int streamType) {
        // Read by the fallback in applyAudioAttributes and by requestFocus below API 26.
        this.streamType = streamType;
    }

    /**
     * 向 mediaPlayer 传递 attributes
     */
    public void applyAudioAttributes(MediaPlayer mediaPlayer) {
        // A null player is ignored.
        if (mediaPlayer == null) {
            return;
        }
        // Attributes take precedence from API 21 on; the stream type is used only when they are
        // absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (audioAttributes != null) {
                mediaPlayer.setAudioAttributes(audioAttributes);
                return;
            }
        }
        mediaPlayer.setAudioStreamType(streamType);
    }

    /**
     * 永久失去焦点时采取的 FocusAction
     */
    public void setPermanentLossState(FocusAction state) {
        permanentLossState = state;
    }

    public void requestFocus(boolean acceptsDelayedFocusGain) {
        ensureAudioManager();
        if (audioManager == null) {
            return;
        }
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Gain type and delayed-gain flag come from the current settings, and this object is
            // registered for later focus changes.
            AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(focusGainType)
                    .setOnAudioFocusChangeListener(this)
                    .setAcceptsDelayedFocusGain(acceptsDelayedFocusGain);
            if (audioAttributes != null) {
                builder.setAudioAttributes(audioAttributes);
            }
            // 需要保存这个 request，释放时使用
            focusRequest = builder.build();
            result = audioManager.requestAudioFocus(focusRequest);
        } else {
            // api 26 以下，参数为 streamType focusGainType

            result = audioManager.requestAudioFocus(this, streamType, focusGainType);
        }
        boolean delayed;
        // Example: a DELAYED result sets focusDelayed, so neither onFocusGranted nor onFocusDenied
        // runs now; the listener hears onDelayedFocusGained when AUDIOFOCUS_GAIN arrives. An
        // unknown result code leaves both flags as they were.
        synchronized (lock) {
            /*
                AUDIOFOCUS_REQUEST_FAILED 失败
                AUDIOFOCUS_REQUEST_GRANTED 获取成功
                AUDIOFOCUS_REQUEST_DELAYED 延迟获取
             */
            switch (result) {
                case AudioManager.AUDIOFOCUS_REQUEST_GRANTED:
                    focusGranted = true;
                    focusDelayed = false;
                    break;
                case AudioManager.AUDIOFOCUS_REQUEST_DELAYED:
                    focusGranted = false;
                    focusDelayed = true;
                    break;
                case AudioManager.AUDIOFOCUS_REQUEST_FAILED:
                    focusGranted = false;
                    focusDelayed = false;
                    break;
                default:
                    break;
            }
            delayed = focusDelayed;
        }
        // Granted reports granted and failed reports denied; the delayed case reports nothing yet.
        if (focusGranted) {
            if (listener != null) {
                listener.onFocusGranted();
            }
        } else if (!delayed) {
            if (listener != null) {
                listener.onFocusDenied();
            }
        }
    }


    public void setFocusGainType(int focusGainType) {
        // Any other value is ignored and the previous gain type stays.
        if (focusGainType != AudioManager.AUDIOFOCUS_GAIN
                && focusGainType != AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                && focusGainType != AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
                && focusGainType != AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE) return;
        this.focusGainType = focusGainType;
    }

    public void setTransientState(FocusAction state) {
        transientState = state;
    }

    public void setDuckState(FocusAction state) {
        duckState = state;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        KlevinLogger.debug("KLEVIN_VideoPlayerAudioFocus", "onAudioFocusChange: " + focusChange);
        // Each kind of loss clears a pending delayed grant, marks the loss as handled and applies
        // the action set for that kind.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS: {
                synchronized (lock) {
                    focusDelayed = false;
                    pausedByFocusLoss = true;
                }
                handleFocusLoss(permanentLossState);
                break;
            }
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: {
                synchronized (lock) {
                    focusDelayed = false;
                    pausedByFocusLoss = true;
                }
                handleFocusLoss(transientState);
                break;
            }
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: {
                synchronized (lock) {
                    focusDelayed = false;
                    pausedByFocusLoss = true;
                }
                handleFocusLoss(duckState);
                break;
            }
            case AudioManager.AUDIOFOCUS_GAIN: {
                // A pending delayed grant takes priority: it is reported as a delayed gain and the
                // remembered action is left in place. Otherwise a gain after a handled loss undoes
                // it, and a gain with neither flag set does nothing.
                if (focusDelayed) {
                    synchronized (lock) {
                        focusDelayed = false;
                        pausedByFocusLoss = false;
                    }
                    if (listener != null) {
                        listener.onDelayedFocusGained();
                    }
                } else if (pausedByFocusLoss) {
                    synchronized (lock) {
                        pausedByFocusLoss = false;
                        focusDelayed = false;
                    }
                    handleFocusGain();
                }
                break;
            }
        }
    }

    /**
     * Callbacks for request results and for the playback or volume change that each FocusAction
     * selects; the implementation performs the actual change.
     */
    public interface AudioFocusListener {
        void onFocusGranted();

        void onDelayedFocusGained();

        void onFocusDenied();

        void pausePlayback();

        void resumePlayback();

        void setVolumeLow();

        void mute();

        void unmute();
    }
}
