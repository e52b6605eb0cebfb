// Stand-in for the Cling UPnP library (not on any registry here):
// a UPnP message, an operation with headers and a body.
package org.fourthline.cling.model.message;

public class UpnpMessage<O> {
    private final O operation;
    private final UpnpHeaders headers = new UpnpHeaders();
    private String body;

    public UpnpMessage(O operation) {
        this.operation = operation;
    }

    public UpnpHeaders getHeaders() {
        return headers;
    }

    public O getOperation() {
        return operation;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
