/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.constraintlayout.widget;

public class _u6e8u6e2u6e0u6e7 {
    public static int _ۣ۟ۧۥۥ;
}
