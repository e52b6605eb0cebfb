// Stand-in for the Cling UPnP library (not on any registry here; the app calls it under these
// obfuscated names): a device, its identity, friendly name and services.
package org.fourthline.cling.model.meta;

import java.util.Arrays;
import java.util.List;

public class Device {
    private final DeviceIdentity identity;
    private final String friendlyName;
    private final List<Service> services;

    public Device(DeviceIdentity identity, String friendlyName, Service... services) {
        this.identity = identity;
        this.friendlyName = friendlyName;
        this.services = Arrays.asList(services);
    }

    /** The identity. */
    public DeviceIdentity r() {
        return identity;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public Service findService(String serviceType) {
        for (Service service : services) {
            if (service.g().equals(serviceType)) {
                return service;
            }
        }
        return null;
    }
}
