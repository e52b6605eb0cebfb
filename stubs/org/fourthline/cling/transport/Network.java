// Stand-in for the Cling UPnP library (not on any registry here):
// the local network that the UPnP transport reaches. A run places the devices on it; a
// search finds them all and a request goes to the device whose service has the request's URL.
package org.fourthline.cling.transport;

import org.fourthline.cling.model.message.StreamRequestMessage;
import org.fourthline.cling.model.message.StreamResponseMessage;
import org.fourthline.cling.model.meta.Device;

import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Network {
    private static final List<Host> hosts = new CopyOnWriteArrayList<>();

    private Network() {
    }

    public static void place(Host host) {
        hosts.add(host);
    }

    public static void clear() {
        hosts.clear();
    }

    public static List<Host> hosts() {
        return hosts;
    }

    /** The host that serves the URL's host name, or null. */
    public static Host hostAt(URL url) {
        for (Host host : hosts) {
            if (host.getHostName().equals(url.getHost())) {
                return host;
            }
        }
        return null;
    }

    public interface Host {
        String getHostName();

        Device getDevice();

        StreamResponseMessage handle(StreamRequestMessage request);
    }
}
