/*
 * Declares one mutable public static int field and no other members.
 */
package com.tencent.klevin.download.codec;

public class _u6dfu6e4u6e4u6e7u6e6 {
    public static int _ۧۡ۟ۡ;
}
