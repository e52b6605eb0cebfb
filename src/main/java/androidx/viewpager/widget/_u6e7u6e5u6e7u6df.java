/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.viewpager.widget;

public class _u6e7u6e5u6e7u6df {
    public static int _ۡۦۣ۟;
}
