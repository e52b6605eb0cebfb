// Stand-in for the Sigmob ad SDK (an ad service, not on any registry here): called members
// only; it answers from the run's adnet.AdNetwork.
package com.sigmob.windad;

public class WindAdError {
    public static final WindAdError ERROR_NO_FILL = new WindAdError(200001, "no ad fill");
    public static final WindAdError ERROR_NOT_READY = new WindAdError(600100, "ad not ready");

    private final int errorCode;
    private final String message;

    public WindAdError(int errorCode, String message) {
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
