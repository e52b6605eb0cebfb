// Stand-in for the Cling UPnP library (not on any registry here):
// the user agent header.
package org.fourthline.cling.model.message.header;

public class UserAgentHeader extends UpnpHeader {

    public UserAgentHeader(String userAgent) {
        super(userAgent);
    }
}
