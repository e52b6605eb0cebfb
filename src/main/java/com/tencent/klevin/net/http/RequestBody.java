/*
 * Pairs a content type with the bytes Call writes as the request body; the array is stored as
 * given.
 */
package com.tencent.klevin.net.http;

/**
 * The body of a POST: its content type and bytes.
 */
public final class RequestBody {
    final String contentType;
    final byte[] content;

    public RequestBody(String contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }
}
