// Stand-in for the Cling UPnP library (not on any registry here):
// a stream response message.
package org.fourthline.cling.model.message;

public class StreamResponseMessage extends UpnpMessage<UpnpResponse> {

    public StreamResponseMessage(UpnpResponse operation) {
        super(operation);
    }
}
