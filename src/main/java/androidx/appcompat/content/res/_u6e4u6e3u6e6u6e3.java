/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.appcompat.content.res;

public class _u6e4u6e3u6e6u6e3 {
    public static int _۠۠ۢۤ;
}
