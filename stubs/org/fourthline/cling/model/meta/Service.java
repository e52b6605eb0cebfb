// Stand-in for the Cling UPnP library (not on any registry here):
// a device's service, its type, control URL and actions.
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

    public String getServiceType() {
        return serviceType;
    }

    public URL getControlURL() {
        return controlURL;
    }

    /** The named action, or null when the service has none of that name. */
    public Action getAction(String name) {
        // Builds a new Action on each call, whereas Cling's Service returns the Action instance it
        // holds.
        return actionNames.contains(name) ? new Action(name, this) : null;
    }
}
