/*
 * A lone public static int, 0 until assigned.
 */
package constants;

public class MagicConstants {
    public static int mask;
}
