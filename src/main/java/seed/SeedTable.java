/*
 * Holds one mutable public static int, seedValue, visible process-wide.
 */
package seed;

public class SeedTable {
    public static int seedValue;
}
