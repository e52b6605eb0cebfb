/*
 * One public static int, 0 until assigned elsewhere.
 */
package constants;

public class CodecConstants {
    public static int KEY;
}
