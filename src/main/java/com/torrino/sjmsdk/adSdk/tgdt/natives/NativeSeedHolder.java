/*
 * A single public static int field, starting at 0, with no methods.
 */
package com.torrino.sjmsdk.adSdk.tgdt.natives;

public class NativeSeedHolder {
    public static int seed;
}
