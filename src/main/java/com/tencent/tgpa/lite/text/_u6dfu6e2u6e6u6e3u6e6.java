package com.tencent.tgpa.lite.text;

public class _u6dfu6e2u6e6u6e3u6e6 {
    public static int ۦ۟۟ۤ;
}
