/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package sjm.xuitls.ex;

public class _u6e0u6e5u6e1u6e6 {
    public static int _ۣ۟ۢۤۡ;
}
