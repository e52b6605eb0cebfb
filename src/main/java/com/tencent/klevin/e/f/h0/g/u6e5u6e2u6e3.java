/*
 * Holds one public static int with no initializer, so it starts at zero.
 */
package com.tencent.klevin.e.f.h0.g;

public class u6e5u6e2u6e3 {
    public static int _ۢۨۦۦ;
}
