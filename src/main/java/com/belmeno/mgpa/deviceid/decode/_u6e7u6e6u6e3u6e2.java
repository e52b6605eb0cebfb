/*
 * Declares one mutable public static int field and no other members.
 */
package com.belmeno.mgpa.deviceid.decode;

public class _u6e7u6e6u6e3u6e2 {
    public static int _ۣ۟ۧۡۥ;
}
