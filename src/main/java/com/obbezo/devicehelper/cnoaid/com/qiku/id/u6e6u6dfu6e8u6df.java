/*
 * Declares one mutable public static int field and no other members.
 */
package com.obbezo.devicehelper.cnoaid.com.qiku.id;

public class u6e6u6dfu6e8u6df {
    public static int _۠ۢ۟ۧ;
}
