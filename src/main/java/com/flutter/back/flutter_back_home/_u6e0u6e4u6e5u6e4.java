/*
 * Declares one mutable public static int field and no other members.
 */
package com.flutter.back.flutter_back_home;

public class _u6e0u6e4u6e5u6e4 {
    public static int _ۣ۟۠ۤ۠;
}
