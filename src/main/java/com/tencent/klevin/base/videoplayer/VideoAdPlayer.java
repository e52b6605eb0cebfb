package com.tencent.klevin.base.videoplayer;

/**
 * The view that plays an ad's video.
 */
public interface VideoAdPlayer {
}
