/*
 * Declares one mutable public static int field and no other members.
 */
package com.lormeno.priory.download;

public class _u6dfu6e0u6e1u6e4u6e8 {
    public static int _۟ۡۡ۟ۥ;
}
