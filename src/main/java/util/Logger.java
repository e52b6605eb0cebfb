/*
 * Logs a message and its throwable at error level under a fixed tag, writing a null message as the
 * text null.
 */
package util;

import android.util.Log;

public final class Logger {
    private static final String TAG = "sjm.xuitls";

    private Logger() {
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, String.valueOf(message), throwable);
    }
}
