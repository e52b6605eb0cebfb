/*
 * Declares one mutable public static int field and no other members.
 */
package com.tencent.klevin.deviceinfo;

public class DeviceConstants {
    public static int seed;
}
