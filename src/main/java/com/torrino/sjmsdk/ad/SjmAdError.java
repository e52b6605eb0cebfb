/*
 * Carries a fixed error code and message; toString joins them with a colon, so code 1 with message
 * m reads "1:m".
 */
package com.torrino.sjmsdk.ad;

/**
 * An ad error: a code and a message.
 */
public class SjmAdError {
    private final int errorCode;
    private final String errorMsg;

    public SjmAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return errorCode + ":" + errorMsg;
    }
}
