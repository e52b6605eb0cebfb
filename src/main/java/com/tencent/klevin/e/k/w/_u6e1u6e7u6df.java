/*
 * Holds one public static int with no initializer, so it starts at zero.
 */
package com.tencent.klevin.e.k.w;

public class _u6e1u6e7u6df {
    public static int _ۣۤۧۤ;
}
