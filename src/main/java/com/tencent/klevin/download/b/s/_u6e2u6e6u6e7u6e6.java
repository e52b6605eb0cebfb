/*
 * Declares one mutable public static int field and no other members.
 */
package com.tencent.klevin.download.b.s;

public class _u6e2u6e6u6e7u6e6 {
    public static int _ۡۡۥۥ;
}
