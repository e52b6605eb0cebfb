/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package app.bridge;

public class StringCodec {
    public static int mask;
}
