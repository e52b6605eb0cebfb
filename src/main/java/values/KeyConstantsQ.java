/*
 * Holds one mutable public static int, keyValue, visible process-wide.
 */
package values;

public class KeyConstantsQ {
    public static int keyValue;
}
