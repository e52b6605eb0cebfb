/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.customview.view;

public class _u6dfu6e5u6e2u6e0u6e4 {
    public static int _ۣۣۧۢ;
}
