/*
 * Declares one mutable public static int field and no other members.
 */
package com.google.android.material.ripple;

public class u6e5u6e8u6e3u6e7 {
    public static int _ۣۧۦۧ;
}
