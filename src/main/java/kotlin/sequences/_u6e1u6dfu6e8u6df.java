/*
 * Holds one public static int, 0 until assigned.
 */
package kotlin.sequences;

public class _u6e1u6dfu6e8u6df {
    public static int _ۣۣ۟ۧۡ;
}
