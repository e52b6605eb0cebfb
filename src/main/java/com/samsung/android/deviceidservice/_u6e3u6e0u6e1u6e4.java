/*
 * Declares one mutable public static int field and no other members.
 */
package com.samsung.android.deviceidservice;

public class _u6e3u6e0u6e1u6e4 {
    public static int _ۧۡۡۡ;
}
