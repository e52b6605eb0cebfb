/*
 * Declares one mutable public static int field and no other members.
 */
package com.bun.miitmdid.provider.oppo;

public class _u6dfu6e7u6e0u6e2 {
    public static int _۟ۥ۠۟ۢ;
}
