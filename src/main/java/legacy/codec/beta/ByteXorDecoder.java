/*
 * Holds a single public static int field, default 0.
 */
package legacy.codec.beta;

public class ByteXorDecoder {
    public static int key;
}
