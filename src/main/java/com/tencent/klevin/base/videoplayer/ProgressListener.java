/*
 * Receives playback progress as a whole percentage from 0 to 100.
 */
package com.tencent.klevin.base.videoplayer;

public interface ProgressListener {

    /** The share played, 0 to 100. */
    void onProgress(int percent);
}
