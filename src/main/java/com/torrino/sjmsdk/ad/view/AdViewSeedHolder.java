/*
 * Holds one public static int, 0 until some other code assigns it.
 */
package com.torrino.sjmsdk.ad.view;

public class AdViewSeedHolder {
    public static int seed;
}
