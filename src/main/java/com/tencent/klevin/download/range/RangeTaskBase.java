/*
 * Subclasses supply the file, the request headers and the status they expect, plus start, pause
 * and finish hooks. run drives one chunk from start to finish on whatever thread executes it. It
 * builds the connection, follows redirects and checks the status. It then copies bytes until the
 * range is filled, a pause is seen or the stream ends. Exactly one of pause, complete or error is
 * then reported, and the ChunkInfo is shared with the store and callback and changed in place.
 */
package com.tencent.klevin.download.range;

import com.tencent.klevin.core.download.ChunkInfo;
import com.tencent.klevin.core.download.DownloadTaskInfo;
import com.tencent.klevin.core.download.callback.TaskCallbacks.TaskCallback;
import com.tencent.klevin.download.core.exception.ErrorCodeException;
import com.tencent.klevin.download.core.http.ConnectionResponse;
import com.tencent.klevin.download.core.http.HttpConnection;
import com.tencent.klevin.download.core.http.HttpConnections;
import com.tencent.klevin.download.log.DownloadErrors;
import com.tencent.klevin.download.storage.ChunkStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.util.Map;

/**
 * Downloads one chunk: requests its remaining bytes, writes them at their offset in the task's
 * file, saves the progress in the chunk store after each write and reports through the task
 * callback. A failure is reported with its DownloadErrors code; the progress so far stays stored,
 * so a new task resumes from it.
 */
public abstract class RangeTaskBase implements Runnable {
    /** The status is not the one the request expects. */
    public static final int ERROR_STATUS = -200001;
    /** The body ended before the chunk's range did. */
    public static final int ERROR_SHORT_BODY = -400003;
    private final DownloadTaskInfo task;
    private final ChunkInfo chunk;
    private final TaskCallback callback;
    private final ChunkStore store;
    /**
     * volatile so that a pause set from another thread is seen by the copy loop at its next check.
     */
    private volatile boolean paused;

    public RangeTaskBase(DownloadTaskInfo task, ChunkInfo chunk, TaskCallback callback, ChunkStore store) {
        this.task = task;
        this.chunk = chunk;
        this.callback = callback;
        this.store = store;
    }

    /**
     * Returns the same ChunkInfo instance that run changes, so its length reflects live progress.
     */
    public ChunkInfo getCurrentChunk() {
        return chunk;
    }

    /**
     * Must return a file already positioned at this chunk's next byte, because run writes in
     * sequence and never seeks.
     */
    public abstract RandomAccessFile openRandomAccessFile(File workDir, String fileName, long contentLength) throws IOException;

    /** The request headers for the chunk, or null. */
    public abstract Map<String, String> buildHeaders(ChunkInfo chunk);

    /** The status the request expects. */
    public abstract int getResponseCode();

    /**
     * Called first in run, before any connection is made.
     */
    public abstract void onStart();

    /**
     * Called after the paused chunk has been saved and reported.
     */
    public abstract void onPause();

    /**
     * Called only after onChunkComplete; it is not called on the error path.
     */
    public abstract void onFinish();

    /**
     * No-op hook that runs right after onStart, with the chunk about to be fetched.
     */
    public void onChunkStart(ChunkInfo info) {
    }

    public void onChunkPause(ChunkInfo info) {
        // Saves before notifying, so the callback sees progress that is already stored.
        store.saveChunk(info);
        callback.onChunkPaused(info);
    }

    /** Stops after the write under way; the task reports the chunk paused. */
    public void pause() {
        // Only sets a flag that the loop checks before each read, so a read already blocked is not
        // interrupted.
        paused = true;
    }

    @Override
    public void run() {
        onStart();
        onChunkStart(chunk);
        // A new connection for each run; finally cancels it whatever the outcome.
        HttpConnection connection = HttpConnections.create();
        connection.setUrl(task.getUrl());
        // With null headers, the connection is left as HttpConnections created it.
        Map<String, String> headers = buildHeaders(chunk);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setHeader(header.getKey(), header.getValue());
            }
        }
        try {
            // execute reports I/O failures as UncheckedIOException, which the catch below unwraps.
            ConnectionResponse response = connection.execute();
            // A redirect is followed to its location, where the range is asked for again.
            while (response.getStatusCode() / 100 == 3 && response.getRedirectLocation() != null) {
                // Cancels the redirect response before the same connection is reused for the new
                // location.
                connection.cancel();
                connection.setUrl(response.getRedirectLocation());
                response = connection.execute();
            }
            // A 3xx without a location also ends up here. For example, a subclass expecting 206
            // that gets 200 fails with status 200, expected 206, before any byte is written.
            if (response.getStatusCode() != getResponseCode()) {
                throw new ErrorCodeException(ERROR_STATUS, "status " + response.getStatusCode() + ", expected " + getResponseCode());
            }
            // Both the stream and the file are closed before the outcome is decided below.
            try (InputStream in = response.openStream();
                 RandomAccessFile file = openRandomAccessFile(task.getWorkDir(), task.getFileName(), task.getContentLength())) {
                // Each write, store save and progress callback covers at most 8192 bytes.
                byte[] buffer = new byte[8192];
                // The range is inclusive: start 0 and end 999 with 300 bytes stored leave 999 - 0
                // + 1 - 300 = 700 bytes to fetch.
                long remaining = chunk.getEnd() - chunk.getStart() + 1 - chunk.getDownloadedLength();
                // Stops at the range end even if the body is longer, on a pause checked before
                // each read, or when read returns -1. The min never exceeds 8192, so the int cast
                // keeps its value.
                for (int n; remaining > 0 && !paused && (n = in.read(buffer, 0, (int) Math.min(buffer.length, remaining))) > 0; ) {
                    file.write(buffer, 0, n);
                    remaining -= n;
                    // The shared chunk is advanced before saving, so the store records only bytes
                    // already passed to the file.
                    chunk.setDownloadedLength(chunk.getDownloadedLength() + n);
                    // Saves once per buffer; a 1 MB chunk costs about 128 saves.
                    store.saveChunk(chunk);
                    // Reports the bytes of this write only, for example 8192 for a full buffer.
                    callback.onChunkProgress(chunk, n);
                }
            }
            // A pause takes precedence, even if the last read happened to fill the range.
            if (paused) {
                onChunkPause(chunk);
                onPause();
            } else if (!chunk.isComplete()) {
                throw new ErrorCodeException(ERROR_SHORT_BODY, "unexpected end of stream");
            } else {
                // No extra save is needed here, since the loop already stored the final length
                // after every write.
                callback.onChunkComplete(chunk);
                onFinish();
            }
        } catch (Exception e) {
            // Unwraps the I/O cause, so DownloadErrors gets the underlying IOException rather than
            // the wrapper.
            Exception failure = e instanceof UncheckedIOException ? ((UncheckedIOException) e).getCause() : e;
            // Stores the length reached before the failure, so a new task resumes from there
            // instead of restarting.
            store.saveChunk(chunk);
            callback.onChunkError(chunk, DownloadErrors.toErrorCode(failure), failure.getMessage());
        } finally {
            // Runs on every path, including redirect and status failures, so the connection is
            // always cancelled.
            connection.cancel();
        }
    }
}
