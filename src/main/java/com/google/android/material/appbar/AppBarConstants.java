/*
 * Declares one mutable public static int field and no other members.
 */
package com.google.android.material.appbar;

public class AppBarConstants {
    public static int code;
}
