/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package app.decode;

public class XorCodecC {
    public static int seed;
}
