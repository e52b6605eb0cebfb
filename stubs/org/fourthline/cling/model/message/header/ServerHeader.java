// Stand-in for the Cling UPnP library (not on any registry here; the app calls it under these
// obfuscated names): the server header.
package org.fourthline.cling.model.message.header;

public class u_2 extends UpnpHeader {

    public u_2() {
        super("Android UPnP/1.0 Cling/2.0");
    }
}
