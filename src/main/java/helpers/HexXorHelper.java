/*
 * Holds a single public static int, 0 until set.
 */
package helpers;

public class HexXorHelper {
    public static int key;
}
