// Stand-in for the Cling UPnP library (not on any registry here; the app calls it under these
// obfuscated names): a stream response message.
package org.fourthline.cling.model.message;

public class e_2 extends UpnpMessage<UpnpResponse> {

    public e_2(UpnpResponse operation) {
        super(operation);
    }
}
