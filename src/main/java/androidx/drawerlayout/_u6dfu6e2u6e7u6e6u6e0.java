/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.drawerlayout;

public class _u6dfu6e2u6e7u6e6u6e0 {
    public static int _ۣ۟ۤۥ;
}
