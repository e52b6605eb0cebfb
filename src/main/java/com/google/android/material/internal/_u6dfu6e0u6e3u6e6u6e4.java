/*
 * Declares one static method that always returns zero, and nothing else.
 */
package com.google.android.material.internal;

public class _u6dfu6e0u6e3u6e6u6e4 {
    public static int _ۣ۠۠ۧ() {
        return 0;
    }
}
