/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.cardview.widget;

public class _u6dfu6e7u6e2u6e3u6e4 {
    public static int _۟۟ۧۢۥ;
}
