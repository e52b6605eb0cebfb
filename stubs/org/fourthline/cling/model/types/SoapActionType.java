// Stand-in for the Cling UPnP library (not on any registry here):
// a SOAP action type, a service type and an action name.
package org.fourthline.cling.model.types;

public class SoapActionType {
    private final String serviceType;
    private final String actionName;

    public SoapActionType(String serviceType, String actionName) {
        this.serviceType = serviceType;
        this.actionName = actionName;
    }

    /** The type string, "service type#action". */
    public String getTypeString() {
        return serviceType + "#" + actionName;
    }
}
