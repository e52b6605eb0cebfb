/*
 * IOException subtype that keeps an int status code alongside the message. FileDownloader uses
 * code 0 for failures that came without a status.
 */
package sjm.xuitls.ex;

import java.io.IOException;

/**
 * An HTTP request that failed: its status code, or 0 when no status came.
 */
public class HttpException extends IOException {
    private final int code;

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
