/*
 * Holds one mutable public static int, keyB, visible process-wide.
 */
package masks;

public class ConstantsB {
    public static int keyB;
}
