/*
 * Holds a single public static int field, starting at 0.
 */
package keysource;

public class KeySource {
    public static int value;
}
