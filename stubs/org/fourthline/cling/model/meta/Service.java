// Stand-in for the Cling UPnP library (not on any registry here; the app calls it under these
// obfuscated names): a device's service, its type, control URL and actions.
package org.fourthline.cling.model.meta;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class Service {
    private final String serviceType;
    private final URL controlURL;
    private final List<String> actionNames;

    public Service(String serviceType, URL controlURL, String... actionNames) {
        this.serviceType = serviceType;
        this.controlURL = controlURL;
        this.actionNames = Arrays.asList(actionNames);
    }

    /** The service type. */
    public String g() {
        return serviceType;
    }

    public URL getControlURL() {
        return controlURL;
    }

    /** The named action, or null when the service has none of that name. */
    public a_2 getAction(String name) {
        return actionNames.contains(name) ? new a_2(name, this) : null;
    }
}
