/*
 * Holds the builder's URL, method, headers and body as final fields that Call reads in the
 * package. A builder starts as a GET with empty headers and no body. Each setter returns the
 * builder, so calls can be chained.
 */
package com.tencent.klevin.net.http;

import java.util.HashMap;

/**
 * An HTTP request: URL, method, headers and, for a POST, an optional body.
 */
public final class Request {
    final String url;
    final String method;
    final Headers headers;
    final RequestBody body;

    private Request(RequestBuilder builder) {
        url = builder.url;
        method = builder.method;
        headers = builder.headers;
        body = builder.body;
    }

    public static class RequestBuilder {
        private String url;
        private String method = "GET";
        /**
         * Starts empty, so a request built without headers() sends none of its own.
         */
        private Headers headers = Headers.of(new HashMap<>());
        private RequestBody body;

        public RequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder headers(Headers headers) {
            this.headers = headers;
            return this;
        }

        /** A POST, with no body when body is null. */
        public RequestBuilder post(RequestBody body) {
            // Only post sets a body; Call writes the body whenever it is not null.
            this.method = "POST";
            this.body = body;
            return this;
        }

        public RequestBuilder head() {
            this.method = "HEAD";
            return this;
        }

        public RequestBuilder get() {
            this.method = "GET";
            return this;
        }

        /**
         * build checks nothing, so a missing URL only fails when the Call opens its connection.
         */
        public Request build() {
            return new Request(this);
        }
    }
}
