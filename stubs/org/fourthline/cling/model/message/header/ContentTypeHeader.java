// Stand-in for the Cling UPnP library (not on any registry here):
// the content type header.
package org.fourthline.cling.model.message.header;

public class ContentTypeHeader extends UpnpHeader {
    /** The default content type of SOAP messages. */
    public static final String DEFAULT_CONTENT_TYPE_UTF8 = "text/xml; charset=\"utf-8\"";

    public ContentTypeHeader(String contentType) {
        super(contentType);
    }
}
