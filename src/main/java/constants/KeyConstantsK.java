/*
 * Holds one public static int field, default 0.
 */
package constants;

public class KeyConstantsK {
    public static int keyValue;
}
