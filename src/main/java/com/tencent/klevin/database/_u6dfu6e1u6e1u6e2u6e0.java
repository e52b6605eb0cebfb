/*
 * Declares one mutable public static int field and no other members.
 */
package com.tencent.klevin.database;

public class _u6dfu6e1u6e1u6e2u6e0 {
    public static int _ۣۨۢۦ;
}
