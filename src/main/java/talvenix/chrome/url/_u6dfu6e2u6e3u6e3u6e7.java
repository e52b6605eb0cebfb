/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package talvenix.chrome.url;

public class _u6dfu6e2u6e3u6e3u6e7 {
    public static int _ۣۡ۟ۢ;
}
