/*
 * Holds one mutable public static int, KEY_MASK, visible process-wide.
 */
package xorkeys;

public class XorKeyHolderZ {
    public static int KEY_MASK;
}
