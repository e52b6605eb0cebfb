/*
 * Declares one mutable public static int field and no other members.
 */
package com.bun.lib;

public class _u6dfu6e5u6e2u6e7 {
    public static int _۠ۤۢ۟;
}
