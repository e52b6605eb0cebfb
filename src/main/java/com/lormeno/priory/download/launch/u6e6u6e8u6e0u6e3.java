/*
 * Declares one mutable public static int field and no other members.
 */
package com.lormeno.priory.download.launch;

public class u6e6u6e8u6e0u6e3 {
    public static int _ۡۥۣۧ;
}
