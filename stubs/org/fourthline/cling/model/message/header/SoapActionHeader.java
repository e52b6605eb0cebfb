// Stand-in for the Cling UPnP library (not on any registry here; the app calls it under these
// obfuscated names): the SOAPACTION header, written as "service type#action".
package org.fourthline.cling.model.message.header;

import org.fourthline.cling.model.types.u_2;

public class x_2 extends UpnpHeader {

    public x_2(u_2 soapActionType) {
        super(soapActionType);
    }

    @Override
    public String getString() {
        return "\"" + ((u_2) b()).d() + "\"";
    }
}
