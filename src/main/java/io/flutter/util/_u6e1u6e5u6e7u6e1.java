/*
 * A lone public static int at its default of 0.
 */
package io.flutter.util;

public class _u6e1u6e5u6e7u6e1 {
    public static int ۦ۟۟ۦ;
}
