/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.appcompat.view.menu;

public class _u6e0u6e3u6e6u6e0 {
    public static int _ۣ۟ۥۦۥ;
}
