/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package org.fourthline.cling.binding.annotations;

public class _u6e3u6e2u6dfu6e6 {
    public static int _۟ۧۧۢۨ;
}
