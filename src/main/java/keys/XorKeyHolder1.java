/*
 * A lone public static int field, 0 until assigned.
 */
package keys;

public class XorKeyHolder1 {
    public static int key;
}
