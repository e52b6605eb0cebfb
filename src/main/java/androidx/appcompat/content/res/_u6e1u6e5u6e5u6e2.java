/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.appcompat.content.res;

public class _u6e1u6e5u6e5u6e2 {
    public static int ۥ۠ۤۨ;
}
