package com.tencent.klevin.base.videoplayer.n;

public class u6e6u6e0u6e4 {
    public static int _۟ۦۥۨۥ;
}
