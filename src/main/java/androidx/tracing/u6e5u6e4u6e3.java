/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.tracing;

public class u6e5u6e4u6e3 {
    public static int _ۣ۟ۨۤ;
}
