/*
 * Declares one mutable public static int field and no other members.
 */
package com.aliyun.downloader;

public class _u6dfu6e1u6e3u6dfu6e3 {
    public static int _۟ۥۧۥۥ;
}
