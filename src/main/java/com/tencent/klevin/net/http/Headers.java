/*
 * Keeps header values in a multimap keyed by lower-cased name, in the order names first appear. of
 * builds one from a single-valued map, and ofFields builds one from a response's fields.
 * toMultimap gives a read-only view of the whole map.
 */
package com.tencent.klevin.net.http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * HTTP headers, by name in lower case.
 */
public final class Headers {
    private final Map<String, List<String>> values;

    private Headers(Map<String, List<String>> values) {
        this.values = values;
    }

    public static Headers of(Map<String, String> headers) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // Names that differ only in case merge: "Accept" and "accept" become one "accept"
            // entry with two values.
            values.computeIfAbsent(header.getKey().toLowerCase(), k -> new ArrayList<>()).add(header.getValue());
        }
        return new Headers(values);
    }

    /** The header fields of a response; the status line's null name is left out. */
    static Headers ofFields(Map<String, List<String>> fields) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> field : fields.entrySet()) {
            if (field.getKey() != null) {
                // Values are appended, so fields whose names differ only in case are joined into
                // one list.
                values.computeIfAbsent(field.getKey().toLowerCase(), k -> new ArrayList<>()).addAll(field.getValue());
            }
        }
        return new Headers(values);
    }

    public Map<String, List<String>> toMultimap() {
        // Only the outer map is read-only; the value lists inside are the stored ArrayLists.
        return Collections.unmodifiableMap(values);
    }
}
