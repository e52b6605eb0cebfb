/*
 * Holds one mutable public static int, keyA, visible process-wide.
 */
package seeds;

public class ConstantsA {
    public static int keyA;
}
