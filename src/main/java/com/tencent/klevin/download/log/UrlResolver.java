/*
 * Turns a redirect Location that may be relative into an absolute URL using java.net.URI
 * resolution. When the location can't be parsed, it falls back to the raw location.
 */
package com.tencent.klevin.download.log;

import java.net.URI;

/**
 * Resolves a redirect's Location against the URL that was requested.
 */
public final class UrlResolver {

    private UrlResolver() {
    }

    /** The absolute URL; null for a null location, the location itself when it can't be parsed. */
    public static String resolve(String base, String location) {
        if (location == null) {
            return null;
        }
        try {
            return URI.create(base).resolve(location).toString();
        } catch (IllegalArgumentException e) {
            return location;
        }
    }
}
