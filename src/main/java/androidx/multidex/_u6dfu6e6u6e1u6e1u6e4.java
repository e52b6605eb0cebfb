/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.multidex;

public class _u6dfu6e6u6e1u6e1u6e4 {
    public static int _ۨۥۢ;
}
