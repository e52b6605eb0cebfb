/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.core.math;

public class _u6e8u6e7u6e5u6e7 {
    public static int _۟ۧۦۨۢ;
}
