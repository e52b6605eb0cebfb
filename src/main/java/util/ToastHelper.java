/*
 * Shows a short toast through the static DspGlobals.context, which must be set before any call.
 */
package util;

import android.widget.Toast;

import global.DspGlobals;

public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(String text) {
        Toast.makeText(DspGlobals.context, text, Toast.LENGTH_SHORT).show();
    }
}
