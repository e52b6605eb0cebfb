/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package org.eclipse.jetty.server.handler;

public class _u6e8u6e8u6e5u6e6 {
    public static int _ۣ۟ۨۥۥ;
}
