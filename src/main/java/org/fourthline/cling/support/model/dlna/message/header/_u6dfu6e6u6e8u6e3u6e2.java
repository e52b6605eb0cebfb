/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package org.fourthline.cling.support.model.dlna.message.header;

public class _u6dfu6e6u6e8u6e3u6e2 {
    public static int _۟۟ۧۦۤ;
}
