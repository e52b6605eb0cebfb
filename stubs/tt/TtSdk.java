// Stand-in for the Pangle SDK's start (an ad service, not in this repo): its start does nothing
// here.
package tt;

import android.app.Activity;

public final class TtSdk {
    private TtSdk() {
    }

    public static void init(Activity activity, String appId, String appKey) {
    }
}
