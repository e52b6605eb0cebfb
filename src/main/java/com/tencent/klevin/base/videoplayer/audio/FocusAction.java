/*
 * Chooses between pausing, muting or lowering the volume when audio focus is lost.
 */
package com.tencent.klevin.base.videoplayer.audio;

/**
 * What playback does when audio focus is lost.
 */
public enum FocusAction {
    PAUSE, VOLUME_OFF, VOLUME_LOW
}
