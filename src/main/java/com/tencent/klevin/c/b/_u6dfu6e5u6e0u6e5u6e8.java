package com.tencent.klevin.c.b;

public class _u6dfu6e5u6e0u6e5u6e8 {
    public static int _۠ۢۤۤ;
}
