/*
 * Declares one mutable public static int field and no other members.
 */
package com.google.android.material.circularreveal.coordinatorlayout;

public class RevealConstants {
    public static int mask;
}
