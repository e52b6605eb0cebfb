/*
 * Downloads one chunk of a file over HTTP byte ranges as a RangeTaskBase subclass.
 * openRandomAccessFile prepares the local file at the chunk's resume point, buildHeaders produces
 * the Range header, and getResponseCode gives the status a reply to that request should carry. The
 * plain hooks onStart, onPause and onFinish do nothing, while the chunk hooks pass straight to the
 * base class.
 */
package com.tencent.klevin.download.range;

import com.tencent.klevin.core.download.ChunkInfo;
import com.tencent.klevin.core.download.DownloadTaskInfo;
import com.tencent.klevin.core.download.callback.TaskCallbacks.TaskCallback;
import com.tencent.klevin.download.storage.ChunkStore;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

public class RangeDownloadTask extends RangeTaskBase {

    /**
     * The base constructor takes the same arguments in another order: chunk before callback,
     * storage last.
     */
    public RangeDownloadTask(DownloadTaskInfo task, ChunkStore storage, ChunkInfo chunk, TaskCallback callback) {
        super(task, chunk, callback, storage);
    }

    @Override
    public RandomAccessFile openRandomAccessFile(File workDir, String mFileName, long contentLength) throws IOException {
        // If the directory cannot be made, opening the file below fails with
        // FileNotFoundException, which reaches the caller as the declared IOException.
        if (!workDir.exists()) {
            workDir.mkdirs();
        }
        File tempFile = new File(workDir, mFileName);
        // Mode "rwd" writes each change to the file's content through to the storage device
        // synchronously.
        RandomAccessFile raf = new RandomAccessFile(tempFile, "rwd");
        if (getCurrentChunk() != null) {
            // Resumes writing at the chunk's start plus the bytes it already holds; a null chunk
            // leaves the file pointer at 0.
            raf.seek(getCurrentChunk().getStart() + getCurrentChunk().getDownloadedLength());
        }
        return raf;
    }

    @Override
    public Map<String, String> buildHeaders(ChunkInfo chunk) {
        // A chunk that does not begin at byte 0 of the file sends Range. Example: start 1000,
        // downloaded 200, end 1999 gives "bytes=1200-1999". A fresh first chunk returns null.
        if (chunk != null && chunk.getStart() + chunk.getDownloadedLength() != 0) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Range", "bytes=" + (chunk.getDownloadedLength() + chunk.getStart()) + "-" + chunk.getEnd());
            return headers;
        }
        return null;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onChunkStart(ChunkInfo info) {
        super.onChunkStart(info);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onChunkPause(ChunkInfo info) {
        super.onChunkPause(info);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public int getResponseCode() {
        // Same test as buildHeaders, but on the current chunk: start 0 with 500 bytes done expects
        // 206, while a fresh first chunk expects 200. The two agree only when buildHeaders is
        // given the current chunk.
        if (getCurrentChunk() != null && getCurrentChunk().getStart() + getCurrentChunk().getDownloadedLength() != 0) {
            return HttpURLConnection.HTTP_PARTIAL;
        }
        return HttpURLConnection.HTTP_OK;
    }
}
