// Stand-in for the GDT (Tencent) ad SDK (an ad service, not on any registry here): called members
// only. The view that holds an ad's video.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }
}
