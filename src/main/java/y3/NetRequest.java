/*
 * Sends a JSON body by HTTP POST on one shared background thread and returns the parsed JSON reply
 * or an error string through the main-thread handler. Because the executor has a single thread,
 * requests run one at a time in the order they were submitted. Once a request is sent, the
 * callback gets exactly one non-null argument: json for a 2xx reply, otherwise error. An empty URL
 * is the exception: its callback runs at once on the caller's thread.
 */
package y3;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * JSON over HTTP POST on a background thread; the callback runs on the main thread.
 */
public final class NetRequest {
    /**
     * With one worker thread, a slow request delays every request queued after it.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final int TIMEOUT_MS = 10000;

    private NetRequest() {
    }

    public static void post(String url, JSONObject body, Callback callback) {
        post(url, body, TIMEOUT_MS, callback);
    }

    public static void post(String url, JSONObject body, int timeoutMs, Callback callback) {
        // A null or empty URL is answered before any thread switch, so this callback runs on the
        // calling thread, not the main thread.
        if (TextUtils.isEmpty(url)) {
            callback.onResponse(null, "no url");
            return;
        }
        executor.execute(() -> {
            JSONObject json = null;
            String error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // The same limit applies to connecting and to each read, 10000 ms unless a timeout
                // is given.
                connection.setConnectTimeout(timeoutMs);
                connection.setReadTimeout(timeoutMs);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    // A null body throws here; the catch block turns that into an error string.
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                // Any 2xx code counts as success: 204 passes, while 404 gives 404/100 = 4 and the
                // error "HTTP 404".
                if (code / 100 != 2) {
                    error = "HTTP " + code;
                } else {
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream text = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        // The loop stops when read returns -1 at the end of the stream.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            text.write(buffer, 0, n);
                        }
                        String reply = text.toString("UTF-8").trim();
                        // An empty or whitespace-only reply becomes an empty JSONObject. Text that
                        // is not a JSON object throws, and the catch block reports that as the
                        // error.
                        json = reply.isEmpty() ? new JSONObject() : new JSONObject(reply);
                    }
                }
                connection.disconnect();
            } catch (Exception e) {
                error = e.toString();
            }
            // Copied into final locals so the lambda posted to the main thread can capture them.
            JSONObject result = json;
            String failure = error;
            mainHandler.post(() -> callback.onResponse(result, failure));
        });
    }

    public interface Callback {

        /** The server's JSON answer, or null with the error. */
        void onResponse(JSONObject json, String error);
    }
}
