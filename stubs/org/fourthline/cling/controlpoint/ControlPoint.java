// Stand-in for the Cling UPnP library (not on any registry here):
// searches the network and sends requests to its devices.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.message.StreamRequestMessage;
import org.fourthline.cling.model.message.StreamResponseMessage;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.transport.Network;

public class ControlPoint {
    private final Registry registry;

    public ControlPoint(Registry registry) {
        this.registry = registry;
    }

    /** Every device on the network answers; the registry keeps the new ones. */
    public void search() {
        // Fills the registry at once; Cling's search multicasts and adds devices later as they
        // answer.
        for (Network.Host host : Network.hosts()) {
            registry.addDevice(host.getDevice());
        }
    }

    /** The device's response, or null when no device serves the request's URL. */
    public StreamResponseMessage send(StreamRequestMessage request) {
        Network.Host host = Network.hostAt(request.getOperation().getURL());
        return host == null ? null : host.handle(request);
    }
}
