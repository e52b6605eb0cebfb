package com.torrino.bumptech.glide.manager;

public class _u6dfu6e1u6e8u6dfu6e8 {
    public static int _۟ۦۦۧۤ;
}
