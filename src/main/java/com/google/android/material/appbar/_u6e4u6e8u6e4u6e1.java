/*
 * Declares one mutable public static int field and no other members.
 */
package com.google.android.material.appbar;

public class _u6e4u6e8u6e4u6e1 {
    public static int _ۣ۟ۢۡۨ;
}
