/*
 * Posts one analytics event per report call, as a JSON object sent to reportUrl. The caller
 * returns at once, because building the JSON, sending it and reading the reply all run on the
 * default executor. Any failure there is reported through KlevinManager and the event is dropped.
 */
package com.tencent.klevin.core.report;

import com.tencent.klevin.KlevinManager;
import com.tencent.klevin.download.util.ExecutorHolder;
import com.tencent.klevin.net.http.HttpClient;
import com.tencent.klevin.net.http.Request;
import com.tencent.klevin.net.http.RequestBody;
import com.tencent.klevin.protocol.sspservice.nano.Sspservice;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Sends the SDK's analytics events to its event server, as JSON posted in the background.
 */
public final class EventReporter {
    /** The event server; empty sends nothing. */
    public static volatile String reportUrl = "";

    private EventReporter() {
    }

    public static void report(String source, String requestId, String eventCode, int errCode, String errMsg, String extra,
                              int flag, String label, String status, Sspservice.Position position, int costTime) {
        // Reads the volatile field once, so the empty check and the request use the same URL even
        // if it changes meanwhile.
        String url = reportUrl;
        if (url.isEmpty()) {
            return;
        }
        // Every argument is captured by the lambda, so the JSON reflects the values at the time of
        // the call.
        ExecutorHolder.getDefaultExecutor().execute(() -> {
            try {
                // JSONObject.put with a null value removes the key, so null string fields are
                // simply absent. posId falls back to 0 when there is no position.
                JSONObject event = new JSONObject().put("source", source).put("requestId", requestId)
                        .put("eventCode", eventCode).put("errCode", errCode).put("errMsg", errMsg).put("extra", extra)
                        .put("flag", flag).put("label", label).put("status", status)
                        .put("posId", position != null ? position.posId : 0).put("costTime", costTime);
                // The body is the UTF-8 bytes of the JSON text, sent with content type
                // application/json.
                Request request = new Request.RequestBuilder().url(url)
                        .post(new RequestBody("application/json", event.toString().getBytes(StandardCharsets.UTF_8))).build();
                try (InputStream body = HttpClient.newCall(request).execute().body().byteStream()) {
                    // Reads one byte to drive the exchange and then closes the stream; the
                    // response content is never examined.
                    body.read();
                }
            } catch (Exception e) {
                // JSON, network and stream errors all end here; the event is lost, with no retry.
                KlevinManager.reportException(e);
            }
        });
    }
}
