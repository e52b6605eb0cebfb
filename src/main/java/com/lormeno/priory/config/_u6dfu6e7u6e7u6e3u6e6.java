/*
 * Declares one mutable public static int field and no other members.
 */
package com.lormeno.priory.config;

public class _u6dfu6e7u6e7u6e3u6e6 {
    public static int _ۡۧۢۡ;
}
