/*
 * Holds one public static int, 0 until set.
 */
package lib;

public class LibKeys {
    public static int libKey;
}
