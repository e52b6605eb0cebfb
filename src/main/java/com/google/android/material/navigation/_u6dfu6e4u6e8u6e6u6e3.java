/*
 * Declares one mutable public static int field and no other members.
 */
package com.google.android.material.navigation;

public class _u6dfu6e4u6e8u6e6u6e3 {
    public static int _ۣۣۤۦ;
}
