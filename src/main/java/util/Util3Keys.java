/*
 * Holds one mutable public static int, util3Key, visible process-wide.
 */
package util;

public class Util3Keys {
    public static int util3Key;
}
