/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.constraintlayout.core.state;

public class _u6e7u6e2u6e3u6e0 {
    public static int _ۣۢۡۢ;
}
