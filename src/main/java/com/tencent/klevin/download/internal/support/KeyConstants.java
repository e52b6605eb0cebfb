/*
 * Declares one mutable public static int field and no other members.
 */
package com.tencent.klevin.download.internal.support;

public class KeyConstants {
    public static int seed;
}
