/*
 * Declares one mutable public static int field and no other members.
 */
package com.google.android.material.animation;

public class _u6dfu6e6u6e8u6e1u6e0 {
    public static int _ۨ۠۟۠;
}
