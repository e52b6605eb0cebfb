/*
 * Declares one mutable public static int field and no other members.
 */
package com.tencent.klevin.download.apkdownloader.h;

public class _u6e0u6e0u6e2u6df {
    public static int _ۣ۟ۦۧ۠;
}
