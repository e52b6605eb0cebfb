/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.coordinatorlayout.widget;

public class _u6dfu6e7u6e3u6dfu6df {
    public static int _۟ۥ۟ۡۦ;
}
