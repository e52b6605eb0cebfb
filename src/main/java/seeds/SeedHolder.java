/*
 * Holds one mutable public static int, SEED, visible process-wide.
 */
package seeds;

public class SeedHolder {
    public static int SEED;
}
