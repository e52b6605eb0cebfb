/*
 * Holds one mutable public static int, seed, visible process-wide.
 */
package seedstore;

public class SeedStore {
    public static int seed;
}
