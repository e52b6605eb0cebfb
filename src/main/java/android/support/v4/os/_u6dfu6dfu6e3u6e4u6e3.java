/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package android.support.v4.os;

public class _u6dfu6dfu6e3u6e4u6e3 {
    public static int _ۨۥۡ۠;
}
