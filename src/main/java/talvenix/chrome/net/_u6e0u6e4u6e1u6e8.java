/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package talvenix.chrome.net;

public class _u6e0u6e4u6e1u6e8 {
    public static int _۟ۡۧۢۡ;
}
