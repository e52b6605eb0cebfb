/*
 * Exposes a player's position, duration and state, plus listener types for buffer percentage and
 * time updates in milliseconds.
 */
package com.tencent.klevin.base.videoplayer;

/**
 * A video player, as its listeners read it.
 */
public interface VideoPlayer {

    /** The position in milliseconds. */
    int getCurrentPosition();

    /** The duration in milliseconds. */
    int getDuration();

    /**
     * Returns the current PlayerState; VideoAdTracker samples only the position, not this.
     */
    PlayerState getVideoState();

    interface BufferListener {
        void onBufferUpdate(int percent);
    }

    interface TimeListener {
        void onTimeUpdate(int currentPosMs, int durationMs);
    }
}
