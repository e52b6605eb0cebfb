package com.tencent.klevin.ads.widget.codec;

public class _u6e1u6e3u6e5u6e7 {
    public static int _۟۟ۧ۟ۥ;
}
