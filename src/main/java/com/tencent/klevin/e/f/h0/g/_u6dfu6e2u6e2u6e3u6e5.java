/*
 * Holds one public static int with no initializer, so it starts at zero.
 */
package com.tencent.klevin.e.f.h0.g;

public class _u6dfu6e2u6e2u6e3u6e5 {
    public static int _۟ۢۦ۟;
}
