/*
 * A plain FrameLayout that holds the ad's views. It has only the Context constructor and no
 * AttributeSet constructor, so it cannot be inflated from layout XML.
 */
package com.torrino.sjmsdk.ad.natives;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view that holds a self-rendered native ad; the network tracks its exposure and clicks.
 */
public class SjmNativeAdContainer extends FrameLayout {

    public SjmNativeAdContainer(Context context) {
        super(context);
    }
}
