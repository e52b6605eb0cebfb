/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.work.impl.diagnostics;

public class _u6e7u6e7u6e6u6df {
    public static int _ۡۦۡۤ;
}
