/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.sqlite.db.framework;

public class _u6e1u6e3u6e3u6e1 {
    public static int _ۧۢۥۤ;
}
