/*
 * Holds one mutable public static int, seed, visible process-wide.
 */
package seedtable;

public class SeedTable {
    public static int seed;
}
