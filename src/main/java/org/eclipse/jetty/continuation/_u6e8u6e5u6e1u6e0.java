/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package org.eclipse.jetty.continuation;

public class _u6e8u6e5u6e1u6e0 {
    public static int _ۡۦۢۢ;
}
