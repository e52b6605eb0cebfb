/*
 * Gives player listeners a no-op default for every playback event, so a subclass overrides only
 * the events it reacts to.
 */
package com.tencent.klevin.base.videoplayer;

/**
 * The events of a video player, each doing nothing until overridden.
 */
public class BasePlayerListener {

    public void onVideoPrepared() {
    }

    public void onVideoStart() {
    }

    /** The first frame is on screen. */
    public void onPlayStart() {
    }

    public void onVideoPause() {
    }

    public void onVideoResume() {
    }

    public void onVideoStop() {
    }

    public void onVideoComplete() {
    }

    public void onVideoError(int what, int extra) {
    }
}
