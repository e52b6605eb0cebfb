// Stand-in for the Cling UPnP library (not on any registry here):
// a device, its identity, friendly name and services.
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

    public DeviceIdentity getIdentity() {
        return identity;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    /**
     * Takes a type string compared with equals, whereas Cling's findService takes a ServiceType.
     */
    public Service findService(String serviceType) {
        for (Service service : services) {
            if (service.getServiceType().equals(serviceType)) {
                return service;
            }
        }
        return null;
    }
}
