package com.tencent.klevin.protocol.sspservice.nano;

public class _u6dfu6e1u6e0u6e5u6e5 {
    public static int _۟ۤۧۦۤ;
}
