/*
 * Holds one public static int, 0 until assigned.
 */
package com.torrino.sjmsdk.dexmanager;

public class DexKeys {
    public static int KEY;
}
