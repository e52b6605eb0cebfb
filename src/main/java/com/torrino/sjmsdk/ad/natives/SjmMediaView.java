/*
 * A plain FrameLayout with only the Context constructor, so it can be created in code but not
 * inflated from XML.
 */
package com.torrino.sjmsdk.ad.natives;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view a native ad's video plays in.
 */
public class SjmMediaView extends FrameLayout {

    public SjmMediaView(Context context) {
        super(context);
    }
}
