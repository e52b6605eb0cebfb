/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package sjm.xuitls.common;

public class _u6dfu6e5u6dfu6dfu6e6 {
    public static int _۟ۢۨۧۧ;
}
