/*
 * Tests the chunked, resumable HTTP download against a local JDK HttpServer that serves a
 * 1000-byte file and answers a Range header with 206 and the requested slice. The supplier passed
 * last returns 3 and the file is split into three chunks, whose progress is kept in a
 * DownloadDbHelper table keyed by file name. Each chunk reports completion or an error through
 * TaskCallbacks into results, and the server logs every Range header into ranges, so the tests can
 * check which byte ranges were requested and that the written file matches byte for byte.
 */
package com.tencent.klevin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.tencent.klevin.core.download.ChunkInfo;
import com.tencent.klevin.core.download.DownloadInfo;
import com.tencent.klevin.core.download.DownloadTaskInfo;
import com.tencent.klevin.core.download.callback.TaskCallbacks;
import com.tencent.klevin.download.range.RangeTaskBase;
import com.tencent.klevin.download.storage.DownloadDbHelper;
import com.tencent.klevin.download.task.ChunkedDownloadTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class RangeDownloadTest {
    /**
     * Filled with i * 7 truncated to a byte, so bytes written at the wrong offset fail the array
     * comparisons.
     */
    private final byte[] file = new byte[1000];
    /**
     * Written from server threads and read on the test thread, hence the concurrent list; a
     * request without Range is logged as "null".
     */
    private final List<String> ranges = new CopyOnWriteArrayList<>();
    private final List<String> results = new ArrayList<>();
    private HttpServer server;
    /**
     * Cleared by one test to make the server ignore Range and always answer 200 with the whole
     * file.
     */
    private boolean honourRange = true;
    private DownloadDbHelper db;
    private File workDir;

    /** Serves the file, a byte range of it when asked and honourRange is set. */
    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < file.length; i++) {
            file[i] = (byte) (i * 7);
        }
        // Port 0 takes a free port on loopback; url reads the real one back from the server.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/game.apk", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            ranges.add(String.valueOf(range));
            byte[] body = file;
            int status = 200;
            if (range != null && honourRange) {
                // Expects bytes=start-end with both ends given; end is inclusive, so copyOfRange
                // takes end + 1, for example bytes=333-665 gives 333 bytes.
                String[] bounds = range.substring("bytes=".length()).split("-");
                body = Arrays.copyOfRange(file, Integer.parseInt(bounds[0]), Integer.parseInt(bounds[1]) + 1);
                status = 206;
            }
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // Answers every request with a 302 to /game.apk and no body, the -1 length.
        server.createContext("/moved.apk", exchange -> {
            exchange.getResponseHeaders().add("Location", "/game.apk");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();
        db = new DownloadDbHelper(RuntimeEnvironment.getApplication());
        workDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "download");
    }

    @After
    public void tearDown() {
        server.stop(0);
        db.close();
    }

    private String url() {
        return url("/game.apk");
    }

    private String url(String path) {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + path;
    }

    /**
     * Runs each chunk on the calling thread, so download returns only after all chunk requests
     * have finished.
     */
    private int download() {
        return download(url(), Runnable::run);
    }

    private int download(String url, Executor executor) {
        // The task is given the total length up front: the file's 1000 bytes.
        DownloadTaskInfo task = new DownloadTaskInfo(url, workDir, "game.apk", file.length);
        ChunkedDownloadTask download = new ChunkedDownloadTask(task, db.chunks, new TaskCallbacks.TaskCallback() {
            @Override
            public void onChunkProgress(ChunkInfo chunk, long bytes) {
            }

            @Override
            public void onChunkComplete(ChunkInfo chunk) {
                results.add("complete " + chunk.getStart() + "-" + chunk.getEnd());
            }

            @Override
            public void onChunkPaused(ChunkInfo chunk) {
            }

            @Override
            public void onChunkError(ChunkInfo chunk, int errorCode, String message) {
                results.add("error " + errorCode);
            }
        }, new DownloadInfo(url), () -> 3);
        // start returns how many chunks it submitted, as the tests show: 3 for a new file, 2 when
        // one chunk is already complete.
        return download.start(executor);
    }

    @Test
    public void aFileComesOutWholeInChunksWithTheRemainderInTheLast() throws Exception {
        assertEquals(3, download());
        // 1000 / 3 = 333, so the first two chunks get 333 bytes each (0-332, 333-665) and the last
        // takes the remaining 334 (666-999).
        assertEquals(List.of("complete 0-332", "complete 333-665", "complete 666-999"), results);
        // The first chunk, starting at 0, is fetched without a Range header; the others ask for
        // their exact slice.
        assertEquals(List.of("null", "bytes=333-665", "bytes=666-999"), ranges);
        assertArrayEquals(file, Files.readAllBytes(new File(workDir, "game.apk").toPath()));
        for (ChunkInfo chunk : db.chunks.getChunks("game.apk")) {
            assertTrue(chunk.isComplete());
        }
    }

    @Test
    public void chunksStillQueuedWhenADownloadStopsAreFetchedOnResume() throws Exception {
        // The executor runs only the first chunk it is given and drops the rest, as if the
        // download stopped with two chunks still queued.
        int[] run = {0};
        assertEquals(3, download(url(), chunk -> {
            if (run[0]++ == 0) {
                chunk.run();
            }
        }));
        // The second run finds chunk 0 complete in the table and submits only the other two.
        assertEquals(2, download());
        assertArrayEquals(file, Files.readAllBytes(new File(workDir, "game.apk").toPath()));
    }

    @Test
    public void aRedirectIsFollowedForEachRange() throws Exception {
        // Each chunk request first gets the 302 and must follow it to /game.apk; the completed
        // ranges and the matching file show the right slices arrived.
        assertEquals(3, download(url("/moved.apk"), Runnable::run));
        assertEquals(List.of("complete 0-332", "complete 333-665", "complete 666-999"), results);
        assertArrayEquals(file, Files.readAllBytes(new File(workDir, "game.apk").toPath()));
    }

    @Test
    public void aDownloadResumesFromItsStoredProgress() throws Exception {
        workDir.mkdirs();
        try (RandomAccessFile partial = new RandomAccessFile(new File(workDir, "game.apk"), "rw")) {
            // Writes the first 433 bytes: all 333 of chunk 0 plus the first 100 of chunk 1,
            // matching the progress saved below.
            partial.write(file, 0, 433);
        }
        // The values after the URL are start, end and downloaded length, as the expected ranges
        // show: chunk 1 with 100 done resumes at 333 + 100 = 433.
        db.chunks.saveChunk(new ChunkInfo(0, "game.apk", url(), 0, 332, 333));
        db.chunks.saveChunk(new ChunkInfo(1, "game.apk", url(), 333, 665, 100));
        db.chunks.saveChunk(new ChunkInfo(2, "game.apk", url(), 666, 999, 0));

        assertEquals(2, download());
        // Chunk 0 is already complete, so no request without Range is made.
        assertEquals(List.of("bytes=433-665", "bytes=666-999"), ranges);
        assertArrayEquals(file, Files.readAllBytes(new File(workDir, "game.apk").toPath()));
    }

    @Test
    public void aRangeRequestAnsweredWithTheWholeFileFailsAndKeepsItsProgress() {
        // The server now answers 200 with all 1000 bytes even to a Range request.
        honourRange = false;
        download();
        // Chunk 0 sends no Range header, so the 200 is what it expects and it completes; chunks 1
        // and 2 get a 200 to a range request and fail with ERROR_STATUS.
        assertEquals(List.of("complete 0-332", "error " + RangeTaskBase.ERROR_STATUS, "error " + RangeTaskBase.ERROR_STATUS),
                results);
        // The failed chunks keep a stored downloaded length of 0 instead of counting the bytes
        // they were sent.
        assertEquals(List.of(333L, 0L, 0L), db.chunks.getChunks("game.apk").stream().map(ChunkInfo::getDownloadedLength).toList());
    }
}
