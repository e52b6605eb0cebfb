/*
 * Declares one mutable public static int field and no other members.
 */
package base;

public class BaseKeys {
    public static int baseKey;
}
