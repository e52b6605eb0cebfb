/*
 * Performs one blocking HTTP exchange. execute opens a connection for the request URL and applies
 * HttpClient's timeouts, the method, every header value and any body. It then wraps the status
 * code, the header fields and the body stream in a Response. cancel may be called from another
 * thread: it sets a flag that execute checks before connecting, and it disconnects a connection
 * that is already open. Both fields are volatile so that handoff is seen across threads.
 */
package com.tencent.klevin.net.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * One HTTP request over HttpURLConnection, with the client's timeouts; redirects are not
 * followed, so their Location can be read.
 */
public final class Call {
    private final Request request;
    private volatile HttpURLConnection connection;
    private volatile boolean canceled;

    Call(Request request) {
        this.request = request;
    }

    /** The response; an I/O failure or a cancel throws UncheckedIOException. */
    public Response execute() {
        try {
            if (canceled) {
                throw new IOException("Canceled");
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            this.connection = connection;
            connection.setConnectTimeout(HttpClient.CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(HttpClient.READ_TIMEOUT_MS);
            // With redirects off, a 3xx comes back as the response itself, with its Location
            // header readable.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod(request.method);
            for (Map.Entry<String, List<String>> header : request.headers.toMultimap().entrySet()) {
                for (String value : header.getValue()) {
                    // addRequestProperty appends, so a header with several values sends all of
                    // them.
                    connection.addRequestProperty(header.getKey(), value);
                }
            }
            if (request.body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("content-type", request.body.contentType);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body.content);
                }
            }
            int code = connection.getResponseCode();
            // A HEAD response has no body, so null is passed. A code of 400 or above reads the
            // error stream, because getInputStream throws for error codes.
            InputStream body = "HEAD".equals(request.method) ? null
                    : code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new Response(code, Headers.ofFields(connection.getHeaderFields()), body);
        } catch (IOException e) {
            // Checked I/O failures, including the cancel check, leave as UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }

    public void cancel() {
        canceled = true;
        // The field is read once into a local, so the null check and disconnect act on the same
        // connection.
        HttpURLConnection connection = this.connection;
        if (connection != null) {
            connection.disconnect();
        }
    }
}
