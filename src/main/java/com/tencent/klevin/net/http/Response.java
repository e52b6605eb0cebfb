/*
 * Holds one exchange's status code, lower-cased headers and, when present, a body around the
 * connection's stream. The constructor turns a null stream into a null body, so a HEAD response,
 * or an error response with no error stream, has body() null.
 */
package com.tencent.klevin.net.http;

import java.io.InputStream;

/**
 * An HTTP response: status code, headers and body.
 */
public final class Response {
    private final int code;
    private final Headers headers;
    private final ResponseBody body;

    Response(int code, Headers headers, InputStream body) {
        this.code = code;
        this.headers = headers;
        this.body = body == null ? null : new ResponseBody(body);
    }

    public int code() {
        return code;
    }

    public Headers headers() {
        return headers;
    }

    /** The body, or null when the response has none. */
    public ResponseBody body() {
        return body;
    }

    public static final class ResponseBody {
        /**
         * The live stream from the connection; byteStream returns this same object each time, so
         * its bytes can be read only once.
         */
        private final InputStream stream;

        ResponseBody(InputStream stream) {
            this.stream = stream;
        }

        public InputStream byteStream() {
            return stream;
        }
    }
}
