/*
 * Declares one mutable public static int field and no other members.
 */
package codes;

public class StreamCodes {
    public static int KEY_F;
}
