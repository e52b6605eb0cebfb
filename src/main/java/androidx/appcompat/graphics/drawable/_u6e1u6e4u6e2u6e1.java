/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.appcompat.graphics.drawable;

public class _u6e1u6e4u6e2u6e1 {
    public static int _ۣ۟ۧۡۢ;
}
