/*
 * Holds one mutable public static int, magicA, visible process-wide.
 */
package r6;

public class MagicConstantsA {
    public static int magicA;
}
