/*
 * Opens the package installer on a downloaded APK through the SDK's file provider and logs the
 * start of the install for the ad item.
 */
package app.download;

import android.content.Context;
import android.content.Intent;

import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;
import com.torrino.sjmdsp.core.utils.SjmDspFileProvider;

import java.io.File;

import event.AdEventLogger;

/**
 * Hands a downloaded APK to the package installer.
 */
public final class ApkInstaller {

    private ApkInstaller() {
    }

    public static void install(Context context, SjmDspAdItemData item, File apk) {
        // The file goes out as a content URI with read permission granted to the installer.
        // FLAG_ACTIVITY_NEW_TASK is needed because the context need not be an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(SjmDspFileProvider.getUriForFile(context, SjmDspFileProvider.authority(context), apk),
                        "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        // The log only records that the installer was opened, with the file name; it does not
        // confirm that installation completed.
        AdEventLogger.report(item, "EVENT_INSTALL_START", apk.getName());
    }
}
