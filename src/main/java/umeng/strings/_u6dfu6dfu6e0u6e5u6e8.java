/*
 * Has a single static method that unconditionally returns the int 1.
 */
package umeng.strings;

public class _u6dfu6dfu6e0u6e5u6e8 {
    public static int _۟ۢۥۥۣ() {
        return 1;
    }
}
