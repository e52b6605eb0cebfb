// Stand-in for the GDT SDK's start (an ad service, not in this repo): its start does nothing
// here.
package gdt;

import android.app.Activity;

public final class GdtSdk {
    private GdtSdk() {
    }

    public static void init(Activity activity, String appId, String appKey) {
    }
}
