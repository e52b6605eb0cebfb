/*
 * Declares one mutable public static int field and no other members.
 */
package com.google.android.material.bottomappbar;

public class _u6e2u6e8u6e7u6e8 {
    public static int ۥ۠ۢۢ;
}
