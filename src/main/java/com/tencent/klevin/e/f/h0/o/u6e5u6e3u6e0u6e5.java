/*
 * Holds one public static int with no initializer, so it starts at zero.
 */
package com.tencent.klevin.e.f.h0.o;

public class u6e5u6e3u6e0u6e5 {
    public static int _ۣ۟ۨ۠۟;
}
