/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.drawerlayout;

public class _u6e0u6e0u6e8u6e0 {
    public static int _۟ۦۢۤ;
}
