/*
 * One public static int, 0 until set elsewhere.
 */
package l7;

public class KeyConstants {
    public static int KEY;
}
