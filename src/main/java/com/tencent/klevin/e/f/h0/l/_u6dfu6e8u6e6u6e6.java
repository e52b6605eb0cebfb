/*
 * Holds one public static int with no initializer, so it starts at zero.
 */
package com.tencent.klevin.e.f.h0.l;

public class _u6dfu6e8u6e6u6e6 {
    public static int _ۣ۟ۧۡ;
}
