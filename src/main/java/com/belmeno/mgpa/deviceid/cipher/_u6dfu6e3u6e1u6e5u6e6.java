/*
 * Declares one mutable public static int field and no other members.
 */
package com.belmeno.mgpa.deviceid.cipher;

public class _u6dfu6e3u6e1u6e5u6e6 {
    public static int _۟ۡۥۣۡ;
}
