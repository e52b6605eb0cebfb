// Stand-in for the Cling UPnP library (not on any registry here; the app calls it under these
// obfuscated names): a device's identity.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.UDN;

public class DeviceIdentity {
    private final UDN udn;

    public DeviceIdentity(UDN udn) {
        this.udn = udn;
    }

    /** The UDN. */
    public UDN b() {
        return udn;
    }
}
