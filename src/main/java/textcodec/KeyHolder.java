/*
 * Holds one mutable public static int, seed, visible process-wide.
 */
package textcodec;

public class KeyHolder {
    public static int seed;
}
