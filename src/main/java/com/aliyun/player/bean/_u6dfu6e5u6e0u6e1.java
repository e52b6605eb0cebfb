/*
 * Declares one mutable public static int field and no other members.
 */
package com.aliyun.player.bean;

public class _u6dfu6e5u6e0u6e1 {
    public static int _ۣ۟۟ۧۧ;
}
