/*
 * A public static int field, default 0, and a static method that always returns -1.
 */
package kotlinx.coroutines.scheduling;

public class _u6e3u6e1u6e3u6e2 {
    public static int _ۨ۟ۥۢ;

    public static int _۟ۤۧۨ() {
        return -1;
    }
}
