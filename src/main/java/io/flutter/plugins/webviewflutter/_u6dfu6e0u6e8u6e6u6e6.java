/*
 * One public static int field, 0 until assigned.
 */
package io.flutter.plugins.webviewflutter;

public class _u6dfu6e0u6e8u6e6u6e6 {
    public static int _۟ۥ۟۟;
}
