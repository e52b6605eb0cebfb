/*
 * Holds one mutable public static int, keyE, visible process-wide.
 */
package sjm.xuitls;

public class ConstantsE {
    public static int keyE;
}
