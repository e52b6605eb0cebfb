/*
 * Reads two flags of SjmSdkConfig.AdConfig. Any value other than 1 keeps the behaviour, so 0, a
 * missing flag and even 2 all leave reporting and show callbacks on.
 */
package e4;

/**
 * The slot flags: a flag of 1 switches the behaviour off, 0 (the default) leaves it on.
 */
public final class AdFlags {

    private AdFlags() {
    }

    /** Whether an adapter with this load status sends event reports. */
    public static boolean reportEnabled(int loadStatus) {
        return loadStatus != 1;
    }

    /** Whether an adapter with this show count tells its listener that the ad showed. */
    public static boolean showCallbackEnabled(int showCount) {
        return showCount != 1;
    }
}
