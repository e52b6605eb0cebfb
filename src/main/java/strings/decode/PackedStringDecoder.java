/*
 * Holds one mutable public static int, value, visible process-wide.
 */
package strings.decode;

public class PackedStringDecoder {
    public static int value;
}
