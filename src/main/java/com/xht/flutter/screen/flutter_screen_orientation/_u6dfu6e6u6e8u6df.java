/*
 * Holds one public static int field at its default of 0.
 */
package com.xht.flutter.screen.flutter_screen_orientation;

public class _u6dfu6e6u6e8u6df {
    public static int _ۣ۟ۢ۟ۡ;
}
