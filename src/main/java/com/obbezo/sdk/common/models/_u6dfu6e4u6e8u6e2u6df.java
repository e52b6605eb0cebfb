/*
 * Declares one mutable public static int field and no other members.
 */
package com.obbezo.sdk.common.models;

public class _u6dfu6e4u6e8u6e2u6df {
    public static int _۟۠۟ۦۥ;
}
