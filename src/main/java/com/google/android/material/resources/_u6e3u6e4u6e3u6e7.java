/*
 * Declares one mutable public static int field and no other members.
 */
package com.google.android.material.resources;

public class _u6e3u6e4u6e3u6e7 {
    public static int _ۡ۟۟ۥ;
}
