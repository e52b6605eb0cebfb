/*
 * One public static int field, starting at 0.
 */
package legacy.codec.beta;

public class RandomKeyStringDecoder {
    public static int mask;
}
