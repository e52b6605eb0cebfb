/*
 * One public static int field, default 0.
 */
package constants;

public class DecoderMasks {
    public static int mask;
}
