/*
 * Declares two mutable public static int fields and no other members.
 */
package codec;

public class XorHexStringHelper {
    public static int salt;

    public static int seed;
}
