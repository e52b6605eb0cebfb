/*
 * Holds a single mutable public static int field, visible process-wide.
 */
package sjm.xuitls;

public class u6e5u6e1u6e4u6e2 {
    public static int _۟ۥۥ۠۠;
}
