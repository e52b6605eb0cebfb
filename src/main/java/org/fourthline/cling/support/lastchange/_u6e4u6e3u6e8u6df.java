/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package org.fourthline.cling.support.lastchange;

public class _u6e4u6e3u6e8u6df {
    public static int _۟۟ۥۤۤ;
}
