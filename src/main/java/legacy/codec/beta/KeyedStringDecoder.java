/*
 * A lone public static int, 0 until assigned.
 */
package legacy.codec.beta;

public class KeyedStringDecoder {
    public static int key;
}
