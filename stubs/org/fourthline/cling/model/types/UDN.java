// Stand-in for the Cling UPnP library (not on any registry here):
// a device's unique device name.
package org.fourthline.cling.model.types;

public class UDN {
    private final String identifier;

    public UDN(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifierString() {
        return identifier;
    }
}
