/*
 * One public static int field at its default of 0.
 */
package io.flutter.app;

public class _u6dfu6e0u6e5u6e0u6e0 {
    public static int _ۣ۟۟ۡۨ;
}
