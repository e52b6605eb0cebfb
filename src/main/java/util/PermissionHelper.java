/*
 * Answers synchronously through the callback and never prompts the user: the result is computed at
 * call time.
 */
package util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Whether the app may write its downloads: always from Android 10, where the app's own storage
 * needs no permission, and with the storage permission granted before that.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static void requestStoragePermission(Context context, Callback callback) {
        // From API 29, the permission check is skipped and the answer is true. Below that, the
        // answer is true only if WRITE_EXTERNAL_STORAGE is already granted.
        callback.onResult(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    public interface Callback {
        void onResult(boolean granted);
    }
}
