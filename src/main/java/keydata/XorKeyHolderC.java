/*
 * A single public static int, 0 until assigned.
 */
package keydata;

public class XorKeyHolderC {
    public static int key;
}
