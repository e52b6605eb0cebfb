// Stand-in for the WindMill (ToBid) ad SDK (an ad service, not on any registry here): called
// members only; it answers from the run's adnet.AdNetwork.
package com.windmill.sdk;

public class WindMillError {
    public static final WindMillError ERROR_NO_FILL = new WindMillError(300001, "no ad fill");

    private final int errorCode;
    private final String message;

    public WindMillError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
