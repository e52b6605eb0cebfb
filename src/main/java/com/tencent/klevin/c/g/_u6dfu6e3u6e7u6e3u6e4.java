package com.tencent.klevin.c.g;

public class _u6dfu6e3u6e7u6e3u6e4 {
    public static int _۠ۢۤۢ;
}
