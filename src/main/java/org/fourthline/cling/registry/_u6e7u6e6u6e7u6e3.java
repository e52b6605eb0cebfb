/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package org.fourthline.cling.registry;

public class _u6e7u6e6u6e7u6e3 {
    public static int _۟ۥ۟۠ۧ;
}
