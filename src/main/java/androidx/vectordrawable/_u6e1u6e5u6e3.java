/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.vectordrawable;

public class _u6e1u6e5u6e3 {
    public static int _ۡۨۤۤ;
}
