/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.constraintlayout.core.widgets.analyzer;

public class _u6dfu6e7u6e5u6e2u6e3 {
    public static int ۦۢۡۡ;
}
