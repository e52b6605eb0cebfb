/*
 * Declares the playback controls a host drives over the native movie ad's lifetime, ending with
 * destroy.
 */
package app.util.strdecode;

/**
 * The native movie ad as the SDK hands it to the app.
 */
public interface LoadCallback {

    /** Loads and shows the ad. */
    void resume();

    void setVisibility(int visibility);

    void setMuted(boolean muted);

    void pause();

    void destroy();
}
