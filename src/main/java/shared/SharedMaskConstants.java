/*
 * Holds one mutable public static int, MASK_VALUE, visible process-wide.
 */
package shared;

public class SharedMaskConstants {
    public static int MASK_VALUE;
}
