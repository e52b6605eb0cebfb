/*
 * Holds the shared context of a ranged download (task, chunk store, callback, download info and
 * chunk policy) and turns it into chunks. createChunk builds one unsaved range. splitChunks either
 * returns the chunks already stored under the file name or divides the content length into the
 * policy's number of ranges and persists each one. The file name that keys the store is taken from
 * the download URL.
 */
package com.tencent.klevin.download.task;

import com.tencent.klevin.core.download.ChunkInfo;
import com.tencent.klevin.core.download.ChunkPolicy;
import com.tencent.klevin.core.download.DownloadInfo;
import com.tencent.klevin.core.download.DownloadTaskInfo;
import com.tencent.klevin.core.download.UrlUtils;
import com.tencent.klevin.core.download.callback.TaskCallbacks.TaskCallback;
import com.tencent.klevin.download.storage.ChunkStore;

import java.util.List;

@SuppressWarnings("WeakerAccess")
abstract class AbstractRangeTask {
    public ChunkStore storage;
    public TaskCallback callback;
    public final DownloadInfo info;
    public DownloadTaskInfo task;
    public String fileName;
    public long contentLength;
    public final ChunkPolicy policy;
    /**
     * info must be non-null here, because the file name comes from info.getUrl(); contentLength
     * starts as the task's value.
     */
    public AbstractRangeTask(DownloadTaskInfo task, ChunkStore storage, TaskCallback callback,
                      DownloadInfo info, ChunkPolicy policy) {
        this.contentLength = task.getContentLength();
        this.task = task;
        this.storage = storage;
        this.callback = callback;
        this.info = info;
        this.fileName = UrlUtils.getFileName(info.getUrl());
        this.policy = policy;
    }

    /**
     * The chunk always gets index 0 and only its start and end are set; it is not written to
     * storage.
     */
    public ChunkInfo createChunk(long start, long end) {
        if (info == null) {
            return null;
        }
        ChunkInfo chunk = new ChunkInfo(0, fileName, info.getUrl());
        chunk.setStart(start);
        chunk.setEnd(end);
        return chunk;
    }

    /**
     * Uses the contentLength argument, not the field. storage.getChunks must return a non-null,
     * modifiable list, because the list is tested with isEmpty and then added to.
     */
    public List<ChunkInfo> splitChunks(long contentLength) {
        if (info == null || storage == null || policy == null) {
            return null;
        }
        // split chunk
        List<ChunkInfo> chunks = storage.getChunks(fileName);
        // Stored chunks are returned untouched so a resumed download keeps its progress. New
        // chunks go into the store and the list storage returned. A count of 0 adds none.
        if (chunks.isEmpty()) {
            int chunkNum = policy.getChunkCount();
            for (int i = 0; i < chunkNum; i++) {
                // Example: length 1000, 3 chunks: size 333, ranges 0-332, 333-665, 666-999; the
                // last takes the remainder, up to the file's last byte.
                long chunkSize = contentLength / chunkNum;
                long start = i * chunkSize;
                long end = i == chunkNum - 1 ? contentLength - 1 : start + chunkSize - 1;
                ChunkInfo chunk = new ChunkInfo(i, fileName, info.getUrl(), start, end, 0);
                storage.saveChunk(chunk);
                chunks.add(chunk);
            }
        }
        return chunks;
    }
}
