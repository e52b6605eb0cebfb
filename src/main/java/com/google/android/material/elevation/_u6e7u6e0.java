/*
 * Declares one mutable public static int field and no other members.
 */
package com.google.android.material.elevation;

public class _u6e7u6e0 {
    public static int ۥۢ۟ۡ;
}
