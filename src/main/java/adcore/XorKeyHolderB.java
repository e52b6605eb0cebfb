/*
 * Holds one mutable public static int, key, that any code can read or write through the class.
 */
package adcore;

public class XorKeyHolderB {
    public static int key;
}
