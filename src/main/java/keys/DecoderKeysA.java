/*
 * A single public static int field, default 0.
 */
package keys;

public class DecoderKeysA {
    public static int keyMaskA;
}
