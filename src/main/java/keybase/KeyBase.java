/*
 * Holds one public static int field, default 0.
 */
package keybase;

public class KeyBase {
    public static int offset;
}
