// Stand-in for the Cling UPnP library (not on any registry here):
// a stream request message.
package org.fourthline.cling.model.message;

public class StreamRequestMessage extends UpnpMessage<UpnpRequest> {

    public StreamRequestMessage(UpnpRequest operation) {
        super(operation);
    }
}
