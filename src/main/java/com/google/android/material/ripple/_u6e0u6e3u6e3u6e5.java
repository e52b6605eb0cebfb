/*
 * Declares one mutable public static int field and no other members.
 */
package com.google.android.material.ripple;

public class _u6e0u6e3u6e3u6e5 {
    public static int _۠ۢۤۥ;
}
