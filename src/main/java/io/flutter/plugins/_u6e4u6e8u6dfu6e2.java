/*
 * Holds a single public static int, default 0.
 */
package io.flutter.plugins;

public class _u6e4u6e8u6dfu6e2 {
    public static int _ۣۡۧ;
}
