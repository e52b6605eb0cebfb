/*
 * Declares one mutable public static int field and no other members.
 */
package com.google.android.material.bottomsheet;

public class _u6e1u6e7u6e8u6e5 {
    public static int _۟ۡۧۤۤ;
}
