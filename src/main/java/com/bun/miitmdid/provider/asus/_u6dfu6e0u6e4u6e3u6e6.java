/*
 * Declares one mutable public static int field and no other members.
 */
package com.bun.miitmdid.provider.asus;

public class _u6dfu6e0u6e4u6e3u6e6 {
    public static int _ۢ۠ۨۥ;
}
