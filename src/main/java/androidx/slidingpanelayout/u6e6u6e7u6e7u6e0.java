/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.slidingpanelayout;

public class u6e6u6e7u6e7u6e0 {
    public static int _ۣۢۥۣ;
}
