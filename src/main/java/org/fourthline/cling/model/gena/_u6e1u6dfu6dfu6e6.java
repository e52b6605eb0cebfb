/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package org.fourthline.cling.model.gena;

public class _u6e1u6dfu6dfu6e6 {
    public static int _ۢۨۢۡ;
}
