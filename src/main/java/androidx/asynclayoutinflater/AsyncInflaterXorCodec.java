/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.asynclayoutinflater;

public class AsyncInflaterXorCodec {
    public static int key;
}
