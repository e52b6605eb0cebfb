/*
 * Declares one mutable public static int field and no other members.
 */
package com.google.android.material.badge;

public class u6e6u6e3u6e4u6df {
    public static int _۠ۧۡۢ;
}
