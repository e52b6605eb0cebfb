/*
 * Holds one mutable public static int, key, visible process-wide.
 */
package xormasks;

public class XorKeyHolderC {
    public static int key;
}
