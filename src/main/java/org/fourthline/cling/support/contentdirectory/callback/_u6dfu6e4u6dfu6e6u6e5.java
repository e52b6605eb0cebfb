/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package org.fourthline.cling.support.contentdirectory.callback;

public class _u6dfu6e4u6dfu6e6u6e5 {
    public static int _ۤۡۧۦ;
}
