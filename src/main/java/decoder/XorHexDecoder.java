/*
 * Holds one public static int field, default 0.
 */
package decoder;

public class XorHexDecoder {
    public static int mask;
}
