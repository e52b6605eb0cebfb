package com.tencent.klevin.base.webview.inner;

public class _u6dfu6e6u6e7u6e4u6e6 {
    public static int _ۨ۠ۢۥ;
}
