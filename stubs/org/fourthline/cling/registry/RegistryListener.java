// Stand-in for the Cling UPnP library (not on any registry here):
// hears devices join the registry.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

public interface RegistryListener {

    /**
     * Only this event here; Cling's listener has more, such as remoteDeviceRemoved.
     */
    void remoteDeviceAdded(Registry registry, Device device);
}
