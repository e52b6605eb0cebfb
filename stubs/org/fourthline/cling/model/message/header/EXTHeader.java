// Stand-in for the Cling UPnP library (not on any registry here):
// the empty EXT header.
package org.fourthline.cling.model.message.header;

public class EXTHeader extends UpnpHeader {

    public EXTHeader() {
        super("");
    }
}
