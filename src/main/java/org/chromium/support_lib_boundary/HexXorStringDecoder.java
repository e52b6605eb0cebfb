/*
 * Holds one mutable public static int, mask, visible process-wide.
 */
package org.chromium.support_lib_boundary;

public class HexXorStringDecoder {
    public static int mask;
}
