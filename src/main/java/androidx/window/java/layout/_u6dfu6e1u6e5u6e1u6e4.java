/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.window.java.layout;

public class _u6dfu6e1u6e5u6e1u6e4 {
    public static int _ۣ۟۠ۤ;
}
