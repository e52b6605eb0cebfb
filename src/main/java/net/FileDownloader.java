/*
 * Streams the body of an HTTP GET into a sibling .part file on a shared thread pool, then renames
 * that file to the target path. Start, progress, success and failure reach the Callback through
 * the main-thread handler. Any failure deletes the partial file and is wrapped in HttpException: a
 * status other than 200, an I/O error or a failed rename. Callers therefore handle a single
 * failure type.
 */
package net;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sjm.xuitls.ex.HttpException;

/**
 * Downloads a URL to a file over HTTP on a background thread; the callbacks run on the main
 * thread. The file appears only when the download is whole.
 */
public class FileDownloader {
    /**
     * Shared by all downloaders; a cached pool creates threads as needed, so downloads run in
     * parallel.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String url;
    private final String path;
    private final Callback callback;

    public FileDownloader(String url, String path, Callback callback) {
        this.url = url;
        this.path = path;
        this.callback = callback;
    }

    public void start() {
        // Posted to the main looper before the work is queued, so onStart always runs ahead of any
        // progress or result callback.
        mainHandler.post(callback::onStart);
        executor.execute(this::download);
    }

    private void download() {
        File file = new File(path);
        // Writing to the .part file keeps the target path absent until the download is complete.
        File part = new File(path + ".part");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            // Only exactly 200 is accepted; any other code, including other 2xx codes, fails with
            // that code.
            if (code != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                throw new HttpException(code, "HTTP " + code);
            }
            // This is -1 when the server sends no length, and it is passed to onProgress as is.
            long total = connection.getContentLengthLong();
            long done = 0;
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                // The loop ends when read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Each chunk posts one progress event: 20000 bytes read in 8192-byte chunks
                    // give current values of 8192, 16384 and 20000.
                    long current = done;
                    mainHandler.post(() -> callback.onProgress(total, current, true));
                }
            }
            connection.disconnect();
            // A failed rename is reported with code 0, and the catch block then deletes the .part
            // file.
            if (!part.renameTo(file)) {
                throw new HttpException(0, "can't write " + path);
            }
            mainHandler.post(() -> callback.onSuccess(file));
        } catch (Exception e) {
            part.delete();
            // Exceptions other than HttpException are wrapped with code 0 and their toString as
            // the message.
            HttpException failure = e instanceof HttpException ? (HttpException) e : new HttpException(0, e.toString());
            mainHandler.post(() -> callback.onFailure(failure, failure.getMessage()));
        }
    }

    public interface Callback {
        void onStart();

        void onProgress(long total, long current, boolean isDownloading);

        void onSuccess(File file);

        void onFailure(HttpException e, String errorMsg);
    }
}
