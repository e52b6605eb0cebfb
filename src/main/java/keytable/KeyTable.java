/*
 * One public static int, 0 until set.
 */
package keytable;

public class KeyTable {
    public static int offset;
}
