package com.torrino.sjmdsp.VideoPlayerManager;

public class _u6e4u6e1u6e0u6e0 {
    public static int _۟ۧۧۦۤ;
}
