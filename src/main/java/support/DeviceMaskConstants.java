/*
 * Holds one mutable public static int, MASK_VALUE, visible process-wide.
 */
package support;

public class DeviceMaskConstants {
    public static int MASK_VALUE;
}
