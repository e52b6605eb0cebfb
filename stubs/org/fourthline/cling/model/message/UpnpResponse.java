// Stand-in for the Cling UPnP library (not on any registry here):
// the operation of a response, its status.
package org.fourthline.cling.model.message;

public class UpnpResponse {
    private final Status status;

    public UpnpResponse(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Only two statuses here; Cling's Status enum has more, such as NOT_FOUND.
     */
    public enum Status {
        OK(200), INTERNAL_SERVER_ERROR(500);

        private final int code;

        Status(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
