/*
 * Two public static ints, both 0 until some other code assigns them.
 */
package crypto;

public class CryptoConstants {
    public static int seed;

    public static int value;
}
