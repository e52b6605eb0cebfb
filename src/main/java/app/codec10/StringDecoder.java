/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package app.codec10;

public class StringDecoder {
    public static int salt;
}
