// Stand-in for the Cling UPnP library (not on any registry here):
// the devices found so far, by UDN.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Registry {
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(RegistryListener listener) {
        listeners.add(listener);
    }

    public synchronized List<Device> getDevices() {
        return new ArrayList<>(devices.values());
    }

    /** Adds a device not known yet and tells the listeners. */
    public void addDevice(Device device) {
        synchronized (this) {
            if (devices.putIfAbsent(device.getIdentity().getUdn().getIdentifierString(), device) != null) {
                return;
            }
        }
        // Listeners run here on the calling thread, whereas Cling's registry hands these
        // notifications to its listener executor.
        for (RegistryListener listener : listeners) {
            listener.remoteDeviceAdded(this, device);
        }
    }

    public void shutdown() {
        listeners.clear();
        synchronized (this) {
            devices.clear();
        }
    }
}
