/*
 * Holds one public static int with no initializer, so it starts at zero.
 */
package com.tencent.klevin.lifecycle;

public class _u6dfu6e2u6e0u6e7u6e5 {
    public static int _ۣ۟ۤۤۡ;
}
