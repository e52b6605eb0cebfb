/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.window;

public class _u6e4u6e2u6e6u6e0 {
    public static int _۟ۤۤۢۥ;
}
