/*
 * Holds one mutable public static int, seed, visible process-wide.
 */
package text.decode.tertiary;

public class TertiarySeedHolder {
    public static int seed;
}
