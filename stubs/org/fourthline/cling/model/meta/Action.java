// Stand-in for the Cling UPnP library (not on any registry here; the app calls it under these
// obfuscated names): an action of a service.
package org.fourthline.cling.model.meta;

public class a_2 {
    private final String name;
    private final Service service;

    public a_2(String name, Service service) {
        this.name = name;
        this.service = service;
    }

    /** The name. */
    public String d() {
        return name;
    }

    /** The service. */
    public Service f() {
        return service;
    }
}
