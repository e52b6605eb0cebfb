/*
 * One public static int field with no methods.
 */
package keyholder;

public class XorKeyHolderB {
    public static int value;
}
