/*
 * Holds one public static int, default 0.
 */
package io.flutter.embedding.engine.plugins.lifecycle;

public class _u6dfu6e7u6e0u6e5u6e6 {
    public static int ۥۨۥۨ;
}
