/*
 * One public static int, 0 until set elsewhere.
 */
package j6;

public class CryptoConstants {
    public static int magicD;
}
