/*
 * Starts the Kuaishou SDK at most once per process. Both overloads end in the synchronized init,
 * which checks and sets started under the class lock.
 */
package ads;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;

/**
 * Starts the Kuaishou SDK, once.
 */
public final class KsSdkInit {
    /** The app's Kuaishou app id, used when a slot names none. */
    public static final String DEFAULT_APP_ID = "xg_advert_ks";
    /**
     * Read and written only inside the synchronized init, so two threads cannot both start the
     * SDK.
     */
    private static boolean started;

    private KsSdkInit() {
    }

    public static void init(Context context) {
        init(context, DEFAULT_APP_ID);
    }

    public static synchronized void init(Context context, String appId) {
        if (!started) {
            // Example: init(ctx, "a") then init(ctx, "b") starts with "a" only, and the second
            // call does nothing. If KsAdSDK.init throws, started stays false and the next call
            // tries again.
            KsAdSDK.init(context, appId);
            started = true;
        }
    }
}
