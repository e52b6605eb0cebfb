// Stand-in for the Cling UPnP library (not on any registry here; the app calls it under these
// obfuscated names): the user agent header.
package org.fourthline.cling.model.message.header;

public class e0_2 extends UpnpHeader {

    public e0_2(String userAgent) {
        super(userAgent);
    }
}
