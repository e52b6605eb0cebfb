/*
 * Creates Call objects and holds the connect and read timeouts, in milliseconds, that every Call
 * applies.
 */
package com.tencent.klevin.net.http;

/**
 * The SDK's HTTP client.
 */
public final class HttpClient {
    public static final int CONNECT_TIMEOUT_MS = 15000;
    public static final int READ_TIMEOUT_MS = 30000;

    private HttpClient() {
    }

    public static Call newCall(Request request) {
        return new Call(request);
    }
}
