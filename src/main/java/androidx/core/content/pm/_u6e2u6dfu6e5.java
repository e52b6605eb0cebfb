/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.core.content.pm;

public class _u6e2u6dfu6e5 {
    public static int _ۨۥۡۢ;
}
