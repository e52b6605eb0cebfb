/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.work.impl.background.systemalarm;

public class SystemAlarmConstants {
    public static int value;
}
