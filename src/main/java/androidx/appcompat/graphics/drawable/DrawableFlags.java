/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.appcompat.graphics.drawable;

public class DrawableFlags {
    public static int flags;
}
