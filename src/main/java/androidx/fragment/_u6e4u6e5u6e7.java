/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.fragment;

public class _u6e4u6e5u6e7 {
    public static int _۟۟ۦۣۨ;
}
