/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.window.layout;

public class u6e5u6e1u6e3u6e8 {
    public static int _ۣ۟۟ۤۨ;
}
