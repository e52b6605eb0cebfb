/*
 * Exposes one downloader response: its status, body stream, redirect target and headers.
 * RangeTaskBase follows 3xx responses through getRedirectLocation and opens the stream only after
 * the status matches what it expects.
 */
package com.tencent.klevin.download.core.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public interface ConnectionResponse {

    int getStatusCode();

    InputStream openStream() throws IOException;

    /** Location resolved against the request's URL, or null. */
    String getRedirectLocation();

    String getHeader(String key);

    Map<String, List<String>> getHeaders();
}
