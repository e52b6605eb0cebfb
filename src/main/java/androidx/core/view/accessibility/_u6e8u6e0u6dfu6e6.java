/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.core.view.accessibility;

public class _u6e8u6e0u6dfu6e6 {
    public static int _ۣ۠ۥ۠;
}
