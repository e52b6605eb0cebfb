/*
 * Returns a new DefaultHttpConnection on every call; nothing is pooled or shared.
 */
package com.tencent.klevin.download.core.http;

/**
 * Makes the downloader's HTTP connections.
 */
public final class HttpConnections {

    private HttpConnections() {
    }

    public static HttpConnection create() {
        return new DefaultHttpConnection();
    }
}
