/*
 * Declares one mutable public static int field and no other members.
 */
package com.google.android.material.animation;

public class _u6dfu6e7u6e2u6e4u6e3 {
    public static int _ۧۤۢۢ;
}
