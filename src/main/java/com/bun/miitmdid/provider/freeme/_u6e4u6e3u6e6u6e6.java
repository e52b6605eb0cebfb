/*
 * Declares one mutable public static int field and no other members.
 */
package com.bun.miitmdid.provider.freeme;

public class _u6e4u6e3u6e6u6e6 {
    public static int _ۣ۟۟ۧۨ;
}
