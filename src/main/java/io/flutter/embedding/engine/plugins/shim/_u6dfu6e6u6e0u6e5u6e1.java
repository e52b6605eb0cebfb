/*
 * One public static int field, starting at 0.
 */
package io.flutter.embedding.engine.plugins.shim;

public class _u6dfu6e6u6e0u6e5u6e1 {
    public static int _۟۟ۨۡۧ;
}
