/*
 * Derives a download's local file name from its URL with Android's Uri parsing.
 */
package com.tencent.klevin.core.download;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Download file names from URLs.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** The last path segment of the URL, or the URL's hash when it has none. */
    public static String getFileName(String url) {
        String name = url == null ? null : Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(name) ? String.valueOf(String.valueOf(url).hashCode()) : name;
    }
}
