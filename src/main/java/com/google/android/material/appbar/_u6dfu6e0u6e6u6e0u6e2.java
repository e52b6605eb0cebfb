/*
 * Declares one mutable public static int field and no other members.
 */
package com.google.android.material.appbar;

public class _u6dfu6e0u6e6u6e0u6e2 {
    public static int ۦۢۦۣ;
}
