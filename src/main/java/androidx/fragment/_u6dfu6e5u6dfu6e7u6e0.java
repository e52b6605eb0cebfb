/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.fragment;

public class _u6dfu6e5u6dfu6e7u6e0 {
    public static int _ۨۦ;
}
