/*
 * Runs one download as several ranged transfers. start has the base class split the content length
 * into chunks, skips the chunks already complete, and hands each remaining chunk to the executor
 * as a RangeDownloadTask. Each of those tasks shares this task's info, chunk store and callback.
 */
package com.tencent.klevin.download.task;

import com.tencent.klevin.core.download.ChunkInfo;
import com.tencent.klevin.core.download.ChunkPolicy;
import com.tencent.klevin.core.download.DownloadInfo;
import com.tencent.klevin.core.download.DownloadTaskInfo;
import com.tencent.klevin.core.download.callback.TaskCallbacks.TaskCallback;
import com.tencent.klevin.download.range.RangeDownloadTask;
import com.tencent.klevin.download.storage.ChunkStore;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * A download split into chunks, each fetched by its own range task; chunks stored earlier carry
 * on from their progress and complete ones are not fetched again.
 */
public class ChunkedDownloadTask extends AbstractRangeTask {

    public ChunkedDownloadTask(DownloadTaskInfo task, ChunkStore storage, TaskCallback callback, DownloadInfo info,
                               ChunkPolicy policy) {
        super(task, storage, callback, info, policy);
    }

    /** Starts the unfinished chunks on the executor; returns how many it started. */
    public int start(Executor executor) {
        List<ChunkInfo> chunks = splitChunks(contentLength);
        int started = 0;
        for (ChunkInfo chunk : chunks) {
            // Complete chunks are skipped, so with four chunks of which two are done, two tasks
            // start and 2 is returned; when every chunk is done nothing starts and 0 is returned.
            if (!chunk.isComplete()) {
                executor.execute(new RangeDownloadTask(task, storage, chunk, callback));
                started++;
            }
        }
        // The count is of tasks handed to the executor, not of tasks that have finished.
        return started;
    }
}
