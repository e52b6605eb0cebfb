/*
 * Declares two mutable public static int fields and no other members.
 */
package codec;

public class CodecConstants {
    public static int seed;

    public static int value;
}
