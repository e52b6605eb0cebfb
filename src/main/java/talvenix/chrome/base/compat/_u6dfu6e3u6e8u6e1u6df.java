/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package talvenix.chrome.base.compat;

public class _u6dfu6e3u6e8u6e1u6df {
    public static int _۟ۢ۟ۦۦ;
}
