/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package org.fourthline.cling.support.contentdirectory.callback;

public class _u6dfu6e0u6e1u6dfu6e4 {
    public static int _۟ۤۢۥۣ;
}
