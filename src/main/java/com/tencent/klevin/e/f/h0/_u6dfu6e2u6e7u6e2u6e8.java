/*
 * Holds one public static int with no initializer, so it starts at zero.
 */
package com.tencent.klevin.e.f.h0;

public class _u6dfu6e2u6e7u6e2u6e8 {
    public static int _۟۟۠ۢۤ;
}
