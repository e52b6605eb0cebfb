/*
 * Holds one public static int, 0 until assigned.
 */
package io.flutter.embedding.engine.mutatorsstack;

public class _u6dfu6e5u6e2u6e0u6df {
    public static int _ۡ۠ۤ۟;
}
