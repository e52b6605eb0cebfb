/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package android.support.v4.media.session;

public class _u6dfu6e0u6e5u6dfu6e3 {
    public static int _ۣۡۨۢ;
}
