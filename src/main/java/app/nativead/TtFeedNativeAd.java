/*
 * Adapts one Pangle TTFeedAd to the NativeAdData interface. Getters read title, description, icon,
 * images, size and video length from the wrapped ad, and several others return fixed values.
 * bindAdToView and bindMediaView register listeners on the ad that forward its callbacks to the
 * SDK's event and media listeners. Click and show events reach eventListener only after
 * setNativeAdEventListener has supplied one, and events arriving while it is null are dropped.
 */
package app.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.natives.SjmMediaView;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdContainer;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdEventListener;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdMediaListener;

import java.util.ArrayList;
import java.util.List;

import nativead.NativeAdData;

public class TtFeedNativeAd implements NativeAdData {

    /**
     * Wrapped ad. Every getter and both bind methods dereference it without a check, so it must be
     * non-null; only destroy tests for null.
     */
    public TTFeedAd feedAd;
    public boolean displayed = false;
    public SjmNativeAdMediaListener mediaListener;//视频播放状态监听

    public SjmNativeAdEventListener eventListener;//点击、曝光监听

    public TtFeedNativeAd(TTFeedAd feedAd) {
        this.feedAd = feedAd;
    }

    public void setDisplayed(boolean displayed) {
        this.displayed = displayed;
    }

    @Override
    public void bindAdToView(Context context, SjmNativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickableViews) {
        final TTFeedAd mTTFeedAd = feedAd;

        // The container is the creative view; it and the caller's clickableViews are the
        // clickable views.
        List<View> adViewList = new ArrayList<>();
        adViewList.add(container);
        // Copying adViewList keeps the caller's views out of the creative list, so adViewList
        // stays the container alone.
        List<View> clickViews = new ArrayList<>(adViewList);
        if (clickableViews != null) {
            clickViews.addAll(clickableViews);
        }
        ((TTNativeAd)mTTFeedAd).registerViewForInteraction(container, clickViews, adViewList,
                new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd jadNative) {
                        // eventListener is read when the callback fires, so a listener set after
                        // binding still receives clicks.
                        if (eventListener != null) {
                            eventListener.onSjmAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(TTNativeAd jadNative) {
                        // Like clicks, impressions are dropped while no eventListener is set.
                        if (eventListener != null) {
                            eventListener.onSjmAdShown();
                        }
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd jadNative) {

                    }
                });
    }

    @Override
    public void bindMediaView(SjmMediaView mediaView, final SjmNativeAdMediaListener listener) {
        // The callbacks below use the listener parameter captured here, not this field, so
        // reassigning mediaListener later does not redirect them.
        mediaListener = listener;
        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
            @Override
            public void onVideoLoad(TTFeedAd ttFeedAd) {
                // Each video callback checks listener for null, so binding with a null listener
                // simply ignores video events.
                if (listener != null) {
                    listener.onSjmVideoReady();
                }
            }

            @Override
            public void onVideoError(int errorCode, int extraCode) {
                if (listener != null) {
                    // The message is the second code as text, so codes 3 and 5 give SjmAdError(3, "5").
                    listener.onSjmVideoError(new SjmAdError(errorCode, "" + extraCode));
                }
            }

            @Override
            public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
                if (listener != null) {
                    listener.onSjmVideoStart();
                }
            }

            @Override
            public void onVideoAdPaused(TTFeedAd ttFeedAd) {
                if (listener != null) {
                    listener.onSjmVideoPause();
                }
            }

            @Override
            public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
                if (listener != null) {
                    listener.onSjmVideoResume();
                }
            }

            @Override
            public void onProgressUpdate(long current, long duration) {
                if (listener != null) {
                    // current is ignored, and duration is reported through onSjmVideoLoaded. The
                    // cast to int wraps values above 2147483647.
                    listener.onSjmVideoLoaded((int)duration);
                }
            }

            @Override
            public void onVideoAdComplete(TTFeedAd ttFeedAd) {
                if (listener != null) {
                    listener.onSjmVideoCompleted();
                }
            }
        });
    }

    @Override
    public void destroy() {
        // Calling destroy again on the same object calls feedAd.destroy again, because the field
        // is never cleared.
        if (feedAd != null) {
            feedAd.destroy();
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public int getAdPatternType() {
        // Pangle's video modes (5, and 15 for vertical) are pattern 2; its image modes are 1.
        int imageMode = ((TTNativeAd)feedAd).getImageMode();
        return imageMode == 5 || imageMode == 15 ? 2 : 1;
    }

    // 广告 appPrice
    @Override
    public double getAppPrice() {
        // A fixed 0; the price is not read from the ad.
        return 0f;
    }

    // 广告 appScore
    @Override
    public int getAppScore() {
        // The score is turned into text and parsed back to int. Text that is not an integer
        // literal throws NumberFormatException.
        return Integer.parseInt(((TTNativeAd)feedAd).getAppScore() + "");
    }


    // 广告 appStatus
    @Override
    public int getAppStatus() {
        // The status, download count, progress, eCPM and CTA getters return constants without
        // consulting the ad.
        return 1;
    }

    // 广告 CTA
    @Override
    public String getCTAText() {
        return "";
    }
    // 广告 desc
    @Override
    public String getDesc() {
        return ((TTNativeAd)feedAd).getDescription();
    }
    // 广告 下载次数
    @Override
    public long getDownloadCount() {
        return 1;
    }

    // 广告 eCPM
    @Override
    public int getECPM() {
        return 0;
    }
    // 广告 eCPMLevel
    @Override
    public String getECPMLevel() {
        return "";
    }
    // 广告图标url
    @Override
    public String getIconUrl() {
        return ((TTNativeAd)feedAd).getIcon().getImageUrl();
    }
    // 广告 图片url 列表
    @Override
    public List<String> getImgList() {
        List<String> picList=new ArrayList<>();
        // A new list is built on each call. A null image list would make the for-each throw
        // NullPointerException.
        for(TTImage image: ((TTNativeAd)feedAd).getImageList()){
            picList.add(image.getImageUrl());
        }
        return picList;
    }
    // 广告 图片url，无图片时取图标url
    @Override
    public String getImgUrl() {
        // getImgList rebuilds the list on each of its up to three calls here. An empty list falls
        // back to the icon URL, which needs getIcon to be non-null.
        if (getImgList() != null && getImgList().size() > 0) {
            return getImgList().get(0);
        }
        else {
            return ((TTNativeAd)feedAd).getIcon().getImageUrl();
        }
    }
    // 广告 图片高度
    @Override
    public int getPictureHeight() {
        // The reported view height is truncated to int. getPictureWidth handles the width the same
        // way.
        return (int) (( feedAd).getAdViewHeight());
    }
    // 广告 图片宽度
    @Override
    public int getPictureWidth() {
        return (int) (( feedAd).getAdViewWidth());
    }
    // 广告 下载进度
    @Override
    public int getProgress() {
        return 1;
    }
    // 广告 标题
    @Override
    public String getTitle() {
        return ((TTNativeAd)feedAd).getTitle();
    }
    // 广告 视频总长度
    @Override
    public int getVideoDuration() {
        // Narrows the ad's reported video duration to int.
        return (int) (feedAd.getVideoDuration());
    }

    // 广告 是否为应用广告
    @Override
    public boolean isAppAd() {
        // True only when getInteractionType returns 1.
        return ((TTNativeAd)feedAd).getInteractionType() == 1;
    }

    @Override
    public void setNativeAdEventListener(SjmNativeAdEventListener eventListener) {
        // Takes effect for later callbacks even when bindAdToView ran earlier, because the
        // callbacks read this field when they fire.
        this.eventListener = eventListener;
    }

}
