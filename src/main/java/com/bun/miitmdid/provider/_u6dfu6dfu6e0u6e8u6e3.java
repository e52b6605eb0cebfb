/*
 * Declares one mutable public static int field and no other members.
 */
package com.bun.miitmdid.provider;

public class _u6dfu6dfu6e0u6e8u6e3 {
    public static int _۟ۤۨۤۢ;
}
