/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package org.eclipse.jetty.io.nio;

public class _u6e7u6e6u6e4u6e3 {
    public static int _ۣۨ۠ۤ;
}
