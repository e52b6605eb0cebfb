/*
 * Holds one mutable public static int, key, visible process-wide.
 */
package xorkeys;

public class XorKeyHolderA {
    public static int key;
}
