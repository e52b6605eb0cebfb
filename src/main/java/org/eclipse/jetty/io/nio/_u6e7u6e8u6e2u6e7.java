/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package org.eclipse.jetty.io.nio;

public class _u6e7u6e8u6e2u6e7 {
    public static int _ۣ۟ۦۡۧ;
}
