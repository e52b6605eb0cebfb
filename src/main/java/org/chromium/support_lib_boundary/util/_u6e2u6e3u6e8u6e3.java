/*
 * Has a single static method that unconditionally returns the int 0.
 */
package org.chromium.support_lib_boundary.util;

public class _u6e2u6e3u6e8u6e3 {
    public static int _۟۠ۧۧ() {
        return 0;
    }
}
