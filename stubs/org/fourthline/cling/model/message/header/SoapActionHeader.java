// Stand-in for the Cling UPnP library (not on any registry here):
// the SOAPACTION header, written as "service type#action".
package org.fourthline.cling.model.message.header;

import org.fourthline.cling.model.types.SoapActionType;

public class SoapActionHeader extends UpnpHeader {

    public SoapActionHeader(SoapActionType soapActionType) {
        super(soapActionType);
    }

    @Override
    public String getString() {
        return "\"" + ((SoapActionType) getValue()).getTypeString() + "\"";
    }
}
