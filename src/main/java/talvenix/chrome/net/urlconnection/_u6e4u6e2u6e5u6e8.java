/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package talvenix.chrome.net.urlconnection;

public class _u6e4u6e2u6e5u6e8 {
    public static int _۟ۧۢۤ۠;
}
