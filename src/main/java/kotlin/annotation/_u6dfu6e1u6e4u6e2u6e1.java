/*
 * A lone public static int field at its default of 0.
 */
package kotlin.annotation;

public class _u6dfu6e1u6e4u6e2u6e1 {
    public static int _ۡ۠ۡۤ;
}
