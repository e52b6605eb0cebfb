/*
 * Declares one mutable public static int field and no other members.
 */
package com.aliyun.player.bean;

public class ConstantsHolder {
    public static int xorKey;
}
