// Stand-in for the Cling UPnP library (not on any registry here; the app calls it under these
// obfuscated names): a stream request message.
package org.fourthline.cling.model.message;

public class d_2 extends UpnpMessage<UpnpRequest> {

    public d_2(UpnpRequest operation) {
        super(operation);
    }
}
