// Stand-in for the Cling UPnP library (not on any registry here; the app calls it under these
// obfuscated names): the empty EXT header.
package org.fourthline.cling.model.message.header;

public class g_2 extends UpnpHeader {

    public g_2() {
        super("");
    }
}
