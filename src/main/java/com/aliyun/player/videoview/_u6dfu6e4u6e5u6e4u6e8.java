/*
 * Declares one mutable public static int field and no other members.
 */
package com.aliyun.player.videoview;

public class _u6dfu6e4u6e5u6e4u6e8 {
    public static int _۟ۤۧۦۦ;
}
