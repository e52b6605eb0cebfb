/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package talvenix.chrome.net;

public class _u6e7u6dfu6e8u6e4 {
    public static int _۠۠ۦۢ;
}
