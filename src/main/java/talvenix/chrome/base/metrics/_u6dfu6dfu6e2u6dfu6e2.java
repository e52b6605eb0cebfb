/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package talvenix.chrome.base.metrics;

public class _u6dfu6dfu6e2u6dfu6e2 {
    public static int _ۣ۠ۧۡ;
}
