// Stand-in for the Cling UPnP library (not on any registry here):
// the server header.
package org.fourthline.cling.model.message.header;

public class ServerHeader extends UpnpHeader {

    /**
     * A fixed value here, whereas Cling's default ServerHeader is built from the running system's
     * OS name and version.
     */
    public ServerHeader() {
        super("Android UPnP/1.0 Cling/2.0");
    }
}
