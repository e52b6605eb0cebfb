/*
 * Holds a lone public static int, starting at 0.
 */
package keyholder;

public class XorKeyHolderO3 {
    public static int KEY_MASK;
}
