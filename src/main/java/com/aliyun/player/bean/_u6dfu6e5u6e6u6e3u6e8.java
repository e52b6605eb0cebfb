/*
 * Declares one mutable public static int field and no other members.
 */
package com.aliyun.player.bean;

public class _u6dfu6e5u6e6u6e3u6e8 {
    public static int _ۤۨ۠ۧ;
}
