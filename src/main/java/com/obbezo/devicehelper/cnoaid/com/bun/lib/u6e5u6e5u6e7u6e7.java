/*
 * Declares one mutable public static int field and no other members.
 */
package com.obbezo.devicehelper.cnoaid.com.bun.lib;

public class u6e5u6e5u6e7u6e7 {
    public static int _ۣ۟ۢ۟;
}
