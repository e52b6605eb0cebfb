/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package org.fourthline.cling.support.connectionmanager;

public class _u6e8u6e6u6e2 {
    public static int _ۣ۠ۦ۟;
}
