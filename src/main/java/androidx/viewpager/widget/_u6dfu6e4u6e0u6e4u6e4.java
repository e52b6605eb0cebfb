/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.viewpager.widget;

public class _u6dfu6e4u6e0u6e4u6e4 {
    public static int ۦۢ۟۠;
}
