/*
 * Static helpers that write messages to the Android log under one fixed tag: log and logError both
 * use error level, while logInfo uses info level.
 */
package logging;

import android.util.Log;

/**
 * The app's log.
 */
public final class ErrorLogger {
    private static final String TAG = "cn.xg.advert";

    private ErrorLogger() {
    }

    public static void log(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }
}
