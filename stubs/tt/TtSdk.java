// Stand-in for the Pangle SDK's start (an ad service, not in this repo): it keeps the app id and key
// it was started with.
package tt;

import android.app.Activity;

public final class TtSdk {
    private static String appId;
    private static String appKey;

    private TtSdk() {
    }

    public static void init(Activity activity, String appId, String appKey) {
        TtSdk.appId = appId;
        TtSdk.appKey = appKey;
    }

    public static String getAppId() {
        return appId;
    }
}
