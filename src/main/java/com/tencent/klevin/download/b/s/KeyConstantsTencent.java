/*
 * Declares one mutable public static int field and no other members.
 */
package com.tencent.klevin.download.b.s;

public class KeyConstantsTencent {
    public static int value;
}
