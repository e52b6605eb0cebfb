/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.work.impl.diagnostics;

public class DiagnosticsConstants {
    public static int tag;
}
