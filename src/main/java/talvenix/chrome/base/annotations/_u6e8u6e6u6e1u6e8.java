/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package talvenix.chrome.base.annotations;

public class _u6e8u6e6u6e1u6e8 {
    public static int _ۣۤۤۤ;
}
