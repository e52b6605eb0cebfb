/*
 * One static method that always returns 1.
 */
package dev.fluttercommunity.plus.connectivity;

public class _u6dfu6e2u6e5u6e7u6e3 {
    public static int _۟ۥۧۡ۠() {
        return 1;
    }
}
