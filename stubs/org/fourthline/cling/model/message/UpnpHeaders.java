// Stand-in for the Cling UPnP library (not on any registry here):
// the headers of a UPnP message, by header name.
package org.fourthline.cling.model.message;

import org.fourthline.cling.model.message.header.UpnpHeader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class UpnpHeaders extends LinkedHashMap<String, List<String>> {

    /** Adds a header value under the type's HTTP name. */
    public void add(UpnpHeader.Type type, UpnpHeader header) {
        computeIfAbsent(type.getHttpName(), k -> new ArrayList<>()).add(header.getString());
    }

    /**
     * Returns the raw string; Cling's returns a parsed UpnpHeader.
     */
    public String getFirstHeader(UpnpHeader.Type type) {
        List<String> values = get(type.getHttpName());
        return values == null || values.isEmpty() ? null : values.get(0);
    }
}
