// Stand-in for the Cling UPnP library (not on any registry here):
// the operation of a request, a method and a URL.
package org.fourthline.cling.model.message;

import java.net.URL;

public class UpnpRequest {
    private final Method method;
    private final URL url;

    public UpnpRequest(Method method, URL url) {
        this.method = method;
        this.url = url;
    }

    public Method getMethod() {
        return method;
    }

    public URL getURL() {
        return url;
    }

    /**
     * Cling's also has NOTIFY, MSEARCH, SUBSCRIBE and UNSUBSCRIBE.
     */
    public enum Method {
        GET, POST
    }
}
