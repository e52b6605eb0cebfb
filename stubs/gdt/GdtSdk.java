// Stand-in for the GDT SDK's start (an ad service, not in this repo): it keeps the app id and key
// it was started with.
package gdt;

import android.app.Activity;

public final class GdtSdk {
    private static String appId;
    private static String appKey;

    private GdtSdk() {
    }

    public static void init(Activity activity, String appId, String appKey) {
        GdtSdk.appId = appId;
        GdtSdk.appKey = appKey;
    }

    public static String getAppId() {
        return appId;
    }
}
