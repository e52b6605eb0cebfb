/*
 * Groups the download task callback types. TaskCallback receives each chunk's progress,
 * completion, pause and error from RangeTaskBase.
 */
package com.tencent.klevin.core.download.callback;

import com.tencent.klevin.core.download.ChunkInfo;

/**
 * The callbacks of download tasks.
 */
public final class TaskCallbacks {

    private TaskCallbacks() {
    }

    /** A chunk task's progress and result. */
    public interface TaskCallback {
        /**
         * bytes is the size of the latest write only; the running total is on the chunk.
         */
        void onChunkProgress(ChunkInfo chunk, long bytes);

        void onChunkComplete(ChunkInfo chunk);

        void onChunkPaused(ChunkInfo chunk);

        void onChunkError(ChunkInfo chunk, int errorCode, String message);
    }
}
