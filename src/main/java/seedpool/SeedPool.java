/*
 * Holds one mutable public static int, seed, visible process-wide.
 */
package seedpool;

public class SeedPool {
    public static int seed;
}
