/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.core.hardware.fingerprint;

public class _u6dfu6e5u6e4u6e8 {
    public static int _ۣۢ۟ۧ;
}
