/*
 * A single public static int, 0 until some other code sets it.
 */
package com.xht.flutter.screen.flutter_screen_orientation;

public class OrientationStringDecoder {
    public static int value;
}
