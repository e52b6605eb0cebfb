/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.work.impl.constraints.controllers;

public class ConstraintsTextDecoder {
    public static int mask;
}
