/*
 * Holds one ad's request id, template, slot and per-event tracking URLs, and fires those URLs on
 * demand. trackingEvent takes the URL list for one event type and expands the macros in each URL.
 * It then hands each request to the default executor, so the caller never waits on the network. A
 * failure in expansion or in a request is reported through KlevinManager, and only that URL is
 * skipped.
 */
package com.tencent.klevin.ads.bean;

import com.tencent.klevin.KlevinManager;
import com.tencent.klevin.download.util.ExecutorHolder;
import com.tencent.klevin.net.http.HttpClient;
import com.tencent.klevin.net.http.Request;
import com.tencent.klevin.protocol.sspservice.nano.Sspservice;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One ad from the ad server: its request, template, slot and tracking URLs by event type.
 */
public class AdInfo {
    private final String requestId;
    private final int template;
    private final Sspservice.Position position;
    /**
     * Maps event type to URL templates; it is looked up on every call and never modified here.
     */
    private final Map<Integer, List<String>> trackingUrls;

    public AdInfo(String requestId, int template, Sspservice.Position position, Map<Integer, List<String>> trackingUrls) {
        this.requestId = requestId;
        this.template = template;
        this.position = position;
        this.trackingUrls = trackingUrls;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getTemplate() {
        return template;
    }

    public Sspservice.Position getPosition() {
        return position;
    }

    /**
     * Fires the ad's tracking URLs of the event type, each macro ("{NAME}") replaced by its value
     * URL-encoded, with GET requests in the background.
     */
    public void trackingEvent(int type, Map<String, Object> macros) {
        // An event type with no entry yields an empty list, so nothing is fired and no task is
        // queued.
        for (String url : trackingUrls.getOrDefault(type, Collections.emptyList())) {
            String tracked = url;
            try {
                for (Map.Entry<String, Object> macro : macros.entrySet()) {
                    // Replaces every literal occurrence of the key, so keys must carry their
                    // braces. For example, key {TS} with value 1200 turns a?t={TS} into a?t=1200.
                    // Values are URL-encoded as UTF-8 first, so a space becomes + and a null value
                    // becomes the text null.
                    tracked = tracked.replace(macro.getKey(), URLEncoder.encode(String.valueOf(macro.getValue()), "UTF-8"));
                }
            } catch (Exception e) {
                // Any expansion failure, including a null macros map, skips only this URL; the
                // remaining URLs are still fired.
                KlevinManager.reportException(e);
                continue;
            }
            // A new effectively final variable is needed because the lambda cannot capture
            // tracked, which the loop reassigns.
            String request = tracked;
            // Each URL is a separate task on the shared executor, so requests may finish in any
            // order.
            ExecutorHolder.getDefaultExecutor().execute(() -> {
                try (InputStream body = HttpClient.newCall(new Request.RequestBuilder().url(request).get().build())
                        .execute().body().byteStream()) {
                    // Reads a single byte to drive the exchange; try-with-resources then closes
                    // the stream, and the content is ignored.
                    body.read();
                } catch (Exception e) {
                    // Build, network and stream errors all end here; the hit is dropped with no
                    // retry.
                    KlevinManager.reportException(e);
                }
            });
        }
    }
}
