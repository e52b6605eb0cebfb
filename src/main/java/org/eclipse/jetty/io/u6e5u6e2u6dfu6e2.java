/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package org.eclipse.jetty.io;

public class u6e5u6e2u6dfu6e2 {
    public static int _۟ۧۤۨۤ;
}
