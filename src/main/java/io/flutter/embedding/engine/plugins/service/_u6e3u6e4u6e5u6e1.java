/*
 * A lone public static int, 0 until some other code sets it.
 */
package io.flutter.embedding.engine.plugins.service;

public class _u6e3u6e4u6e5u6e1 {
    public static int _ۣ۟ۢ۟ۡ;
}
