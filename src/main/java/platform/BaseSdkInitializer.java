/*
 * Abstract base for per-network SDK starters: it keeps the caller's Context and the slot's JSON
 * config, and each subclass implements init to report success.
 */
package platform;

import android.content.Context;

import org.json.JSONObject;

/**
 * Starts a network's SDK with the app id and key of its slot config.
 */
public abstract class BaseSdkInitializer {
    /**
     * Public and final, so subclasses read their settings straight from it.
     */
    public final JSONObject config;
    private final Context context;

    public BaseSdkInitializer(Context context, JSONObject config) {
        this.context = context;
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    /** Whether the SDK started. */
    public abstract boolean init();
}
