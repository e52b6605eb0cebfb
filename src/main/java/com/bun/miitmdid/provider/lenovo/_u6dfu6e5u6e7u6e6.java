/*
 * Declares one mutable public static int field and no other members.
 */
package com.bun.miitmdid.provider.lenovo;

public class _u6dfu6e5u6e7u6e6 {
    public static int _۠ۨۧۧ;
}
