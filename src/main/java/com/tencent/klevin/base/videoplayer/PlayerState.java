/*
 * Lists the six states a video player reports through getVideoState.
 */
package com.tencent.klevin.base.videoplayer;

public enum PlayerState {
    IDLE, PREPARED, PLAYING, PAUSE, COMPLETE, ERROR
}
