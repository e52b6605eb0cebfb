// Stand-in for the Cling UPnP library (not on any registry here; the app calls it under these
// obfuscated names): the content type header.
package org.fourthline.cling.model.message.header;

public class d_2 extends UpnpHeader {
    /** The default content type of SOAP messages. */
    public static final String d = "text/xml; charset=\"utf-8\"";

    public d_2(String contentType) {
        super(contentType);
    }
}
