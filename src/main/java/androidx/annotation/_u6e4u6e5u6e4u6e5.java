/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.annotation;

public class _u6e4u6e5u6e4u6e5 {
    public static int _۟ۦۦۨۡ;
}
