/*
 * A lone public static int field with no methods.
 */
package constants;

public class CodecKeys {
    public static int key;
}
