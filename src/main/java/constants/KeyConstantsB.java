/*
 * Two independent public static ints, both 0 until assigned.
 */
package constants;

public class KeyConstantsB {
    public static int key;

    public static int mask;
}
