/*
 * Holds one public static int at its default of 0.
 */
package keys;

public class LifecycleKeys {
    public static int seed;
}
