/*
 * A single public static int field with no methods.
 */
package io.flutter.embedding.engine.plugins.contentprovider;

public class _u6dfu6e4u6e8u6e2u6e2 {
    public static int ۥۣ۠ۡ;
}
