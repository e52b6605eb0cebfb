/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package app.codec9;

public class XorHexDecoderK {
    public static int seed;
}
