/*
 * Declares one mutable public static int field and no other members.
 */
package cipher;

public class CipherConstants {
    public static int offset;
}
