/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.constraintlayout.motion.widget;

public class _u6dfu6e3u6e0u6e2u6e2 {
    public static int _ۣ۟ۦۦ;
}
