/*
 * Holds a single public static int, starting at 0.
 */
package constants;

public class ConstantsHolderA {
    public static int value;
}
