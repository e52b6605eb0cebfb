/*
 * One public static Context field, null until assigned.
 */
package global;

import android.content.Context;

/**
 * The app context the DSP ads use, set when the SDK loads.
 */
public final class DspGlobals {
    public static Context context;

    private DspGlobals() {
    }
}
