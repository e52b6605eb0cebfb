/*
 * A checked exception that carries an int download error code alongside its message, as
 * RangeTaskBase throws for a wrong status or a short body.
 */
package com.tencent.klevin.download.core.exception;

/**
 * A download failure that carries its error code.
 */
public class ErrorCodeException extends Exception {
    private final int errorCode;

    public ErrorCodeException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
