/*
 * Wraps a request's header map and answers the User-Agent from it.
 */
package action;

import java.util.List;
import java.util.Map;

/**
 * The headers of the request that carries an action call.
 */
public class ClientInfo {
    private final Map<String, List<String>> requestHeaders;

    public ClientInfo(Map<String, List<String>> requestHeaders) {
        this.requestHeaders = requestHeaders;
    }

    public Map<String, List<String>> getRequestHeaders() {
        return requestHeaders;
    }

    public String getRequestUserAgent() {
        // Looks up the exact key "USER-AGENT", so a map keyed with other casing finds nothing. The
        // first value is returned, and an absent or empty list gives null.
        List<String> values = requestHeaders.get("USER-AGENT");
        return values == null || values.isEmpty() ? null : values.get(0);
    }
}
