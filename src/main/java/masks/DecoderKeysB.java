/*
 * Holds one mutable public static int, keyMaskB, visible process-wide.
 */
package masks;

public class DecoderKeysB {
    public static int keyMaskB;
}
