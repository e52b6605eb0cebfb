/*
 * One static method that always returns 1.
 */
package io.flutter.embedding.engine.plugins.contentprovider;

public class _u6dfu6e7u6e4u6e4u6e3 {
    public static int _ۢۥ۟ۥ() {
        return 1;
    }
}
