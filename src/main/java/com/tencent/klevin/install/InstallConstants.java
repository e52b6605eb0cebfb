/*
 * Holds two public static ints, MASK and seed, with no initializers, so both start at zero.
 */
package com.tencent.klevin.install;

public class InstallConstants {
    public static int MASK;

    public static int seed;
}
