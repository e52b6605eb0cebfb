/*
 * Holds one mutable public static int, key, visible process-wide.
 */
package umeng.strings;

public class UmengKeyHolder {
    public static int key;
}
