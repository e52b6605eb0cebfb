/*
 * Holds one mutable public static int, seed, visible process-wide.
 */
package seeds;

public class LaunchSeedHolder {
    public static int seed;
}
