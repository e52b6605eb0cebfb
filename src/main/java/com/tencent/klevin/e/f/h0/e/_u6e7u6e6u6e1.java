/*
 * Holds one public static int with no initializer, so it starts at zero.
 */
package com.tencent.klevin.e.f.h0.e;

public class _u6e7u6e6u6e1 {
    public static int _۠ۥۦۣ;
}
