/*
 * Holds one public static int, flags, with no initializer, so it starts at zero.
 */
package com.tencent.klevin.net.http.internal.protocol;

public class ProtocolConstants {
    public static int flags;
}
