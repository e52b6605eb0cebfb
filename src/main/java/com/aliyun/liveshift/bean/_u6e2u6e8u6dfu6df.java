/*
 * Declares one mutable public static int field and no other members.
 */
package com.aliyun.liveshift.bean;

public class _u6e2u6e8u6dfu6df {
    public static int _ۣ۟ۨ۠ۥ;
}
