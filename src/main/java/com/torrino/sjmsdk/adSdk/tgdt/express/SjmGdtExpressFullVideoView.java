/*
 * Shows a native ad's video inside a FrameLayout. The constructor puts a MediaView inside a hidden
 * RelativeLayout, then binds the ad's video to it with fixed playback options and a media
 * listener, but only when the ad's pattern type is 2. The container stays GONE until the
 * listener's onVideoStart makes it visible. Every other callback only calls getLogTag and discards
 * the result.
 */
package com.torrino.sjmsdk.adSdk.tgdt.express;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

public class SjmGdtExpressFullVideoView extends FrameLayout {

    public static final String TAG = SjmGdtExpressFullVideoView.class.getSimpleName();
    public RelativeLayout videoContainer;
    public MediaView mediaView;

    /**
     * Each listener callback calls this and ignores the return value.
     */
    public static String getLogTag() {
        return TAG;
    }

    protected SjmGdtExpressFullVideoView() {
        // Hands FrameLayout a null Context.
        super(null);
    }

    /**
     * Builds the video container with its media view in it, hidden until the video starts, and
     * binds the ad's video to it.
     */
    public SjmGdtExpressFullVideoView(Context context, NativeUnifiedADData ad) {
        super(context);
        videoContainer = new RelativeLayout(context);
        videoContainer.setVisibility(GONE);
        mediaView = new MediaView(context);
        // mediaView goes into the container before binding, so the video renders inside the layout
        // that onVideoStart later shows.
        videoContainer.addView(mediaView);
        addView(videoContainer);
        // Runs last, after the views exist, because the binding needs mediaView.
        setAdListener(ad);
    }

    private void setAdListener(NativeUnifiedADData ad) {
        // For any other pattern type nothing is bound, and the container stays empty and GONE.
        if (ad.getAdPatternType() == 2) {
            // Autoplay is muted while the detail page is not muted. A cover image and a progress
            // bar are shown, the detail page can be opened, and the user cannot control playback.
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayPolicy(1)
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .setDetailPageMuted(false) // 详情页不静音
                    .setNeedCoverImage(true) // 控制封面状态
                    .setNeedProgressBar(true) // 控制进度条的状态
                    .setEnableDetailPage(true) // 控制是否可以进入详情页
                    .setEnableUserControl(false) // 不允许用户控制播放
                    .build(); // 创建 VideoOption 对象

            ad.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                    SjmGdtExpressFullVideoView.getLogTag();
                }

                @Override
                public void onVideoLoading() {
                    SjmGdtExpressFullVideoView.getLogTag();
                }

                @Override
                public void onVideoReady() {
                    SjmGdtExpressFullVideoView.getLogTag();
                }

                @Override
                public void onVideoLoaded(int videoDuration) {
                    SjmGdtExpressFullVideoView.getLogTag();
                }

                @Override
                public void onVideoStart() {
                    SjmGdtExpressFullVideoView.getLogTag();
                    // This is the only callback with a visible effect; without it the container
                    // would never appear.
                    videoContainer.setVisibility(VISIBLE);
                }

                @Override
                public void onVideoPause() {
                    SjmGdtExpressFullVideoView.getLogTag();
                }

                @Override
                public void onVideoResume() {
                    SjmGdtExpressFullVideoView.getLogTag();
                }

                @Override
                public void onVideoCompleted() {
                    SjmGdtExpressFullVideoView.getLogTag();
                }

                @Override
                public void onVideoError(AdError error) {
                    SjmGdtExpressFullVideoView.getLogTag();
                }

                @Override
                public void onVideoStop() {
                    SjmGdtExpressFullVideoView.getLogTag();
                }

                @Override
                public void onVideoClicked() {
                    SjmGdtExpressFullVideoView.getLogTag();
                }
            });
            // Runs after binding and sets mute to false, even though the options asked for muted
            // autoplay.
            ad.setVideoMute(false);
        }
    }

}
