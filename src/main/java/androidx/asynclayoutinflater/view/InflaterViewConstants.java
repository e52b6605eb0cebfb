/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.asynclayoutinflater.view;

public class InflaterViewConstants {
    public static int state;
}
