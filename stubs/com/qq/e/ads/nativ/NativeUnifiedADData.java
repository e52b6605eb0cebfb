// Stand-in for the GDT (Tencent) ad SDK (an ad service, not on any registry here): called members
// only. A loaded native ad, video (pattern 2) or image (1): a bound video
// loads into its media view and plays through.
package com.qq.e.ads.nativ;

import com.qq.e.ads.cfg.VideoOption;

import adnet.AdNetwork;

public class NativeUnifiedADData {
    public static final int PATTERN_VIDEO = 2;
    private final int patternType;

    public NativeUnifiedADData(int patternType) {
        this.patternType = patternType;
    }

    public int getAdPatternType() {
        return patternType;
    }

    public void setVideoMute(boolean mute) {
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        mediaView.addView(AdNetwork.adView(mediaView.getContext(), "GDT video"));
        AdNetwork.post(() -> {
            listener.onVideoInit();
            // Fixed at 15 here; the real SDK reports the loaded video's own duration.
            listener.onVideoLoaded(15);
            listener.onVideoReady();
            listener.onVideoStart();
            listener.onVideoCompleted();
        });
    }
}
