/*
 * Declares one mutable public static int field and no other members.
 */
package com.tencent.klevin.download.apkdownloader.helper;

public class KeyHolder {
    public static int seed;
}
