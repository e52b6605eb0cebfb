/*
 * Defines a reusable request object. RangeTaskBase sets the URL and headers, then executes. On a
 * redirect it cancels, changes the URL and executes again on the same connection, and in the end
 * it always cancels.
 */
package com.tencent.klevin.download.core.http;

import java.util.Map;

/**
 * One HTTP request of the downloader.
 */
public interface HttpConnection {

    void setUrl(String url);

    void setMethod(String method);

    void setHeader(String key, String value);

    void removeHeader(String key);

    Map<String, String> getHeaders();

    void setReferer(String referer);

    void setCookie(String cookie);

    String getCookie();

    void setContent(String content);

    void setTimeout(int timeoutMs);

    void setReadTimeout(int readTimeoutMs);

    /** The response; an I/O failure throws UncheckedIOException. */
    ConnectionResponse execute();

    /**
     * Called after each redirect and again in RangeTaskBase's finally, so one connection may be
     * cancelled more than once.
     */
    void cancel();
}
