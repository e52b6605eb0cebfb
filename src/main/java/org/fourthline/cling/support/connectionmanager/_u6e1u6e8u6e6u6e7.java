/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package org.fourthline.cling.support.connectionmanager;

public class _u6e1u6e8u6e6u6e7 {
    public static int _۟۠ۢ۟ۤ;
}
