/*
 * Declares one mutable public static int field and no other members.
 */
package com.netease.nis.sdkwrapper;

public class _u6e7u6e5u6e6u6e1 {
    public static int _ۣۡۢ۟;
}
