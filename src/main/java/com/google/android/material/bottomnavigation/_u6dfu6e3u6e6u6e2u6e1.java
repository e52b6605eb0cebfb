/*
 * Declares one mutable public static int field and no other members.
 */
package com.google.android.material.bottomnavigation;

public class _u6dfu6e3u6e6u6e2u6e1 {
    public static int _۟ۦۣ۟۟;
}
