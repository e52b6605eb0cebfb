// Stand-in for the Cling UPnP library (not on any registry here; the app calls it under these
// obfuscated names): searches the network and sends requests to its devices.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.message.d_2;
import org.fourthline.cling.model.message.e_2;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.transport.Network;

public class ControlPoint {
    private final Registry registry;

    public ControlPoint(Registry registry) {
        this.registry = registry;
    }

    /** Every device on the network answers; the registry keeps the new ones. */
    public void search() {
        for (Network.Host host : Network.hosts()) {
            registry.addDevice(host.getDevice());
        }
    }

    /** The device's response, or null when no device serves the request's URL. */
    public e_2 send(d_2 request) {
        Network.Host host = Network.hostAt(request.k().getURL());
        return host == null ? null : host.handle(request);
    }
}
