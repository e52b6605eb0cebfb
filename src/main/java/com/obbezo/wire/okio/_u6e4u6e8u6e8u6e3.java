/*
 * Declares one mutable public static int field and no other members.
 */
package com.obbezo.wire.okio;

public class _u6e4u6e8u6e8u6e3 {
    public static int _ۡۢ۠ۨ;
}
