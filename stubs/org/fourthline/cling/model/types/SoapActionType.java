// Stand-in for the Cling UPnP library (not on any registry here; the app calls it under these
// obfuscated names): a SOAP action type, a service type and an action name.
package org.fourthline.cling.model.types;

public class u_2 {
    private final String serviceType;
    private final String actionName;

    public u_2(String serviceType, String actionName) {
        this.serviceType = serviceType;
        this.actionName = actionName;
    }

    /** The type string, "service type#action". */
    public String d() {
        return serviceType + "#" + actionName;
    }
}
