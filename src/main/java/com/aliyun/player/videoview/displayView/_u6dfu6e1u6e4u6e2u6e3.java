/*
 * Declares one mutable public static int field and no other members.
 */
package com.aliyun.player.videoview.displayView;

public class _u6dfu6e1u6e4u6e2u6e3 {
    public static int _۟ۡۥ۟;
}
