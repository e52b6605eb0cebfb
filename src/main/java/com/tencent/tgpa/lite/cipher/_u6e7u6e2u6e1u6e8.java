package com.tencent.tgpa.lite.cipher;

public class _u6e7u6e2u6e1u6e8 {
    public static int ۥۣۥۡ;
}
