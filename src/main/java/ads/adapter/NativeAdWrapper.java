/*
 * Exposes one native ad through the NativeAdData interface. Getters read title, description, icon,
 * images, eCPM and size from the wrapped ad, and fields with no source in it return fixed values.
 * bindAdToView registers the clickable views and forwards show, click and error events to the
 * event listener. bindMediaView forwards video events to the listener it is given. Because the
 * event listener field is read when each event fires, setNativeAdEventListener may be called
 * before or after binding.
 */
package ads.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.natives.SjmMediaView;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdContainer;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdEventListener;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdMediaListener;
import com.tencent.klevin.ads.ad.NativeAd;
import com.tencent.klevin.ads.ad.NativeImage;

import java.util.ArrayList;
import java.util.List;

import nativead.NativeAdData;

public class NativeAdWrapper implements NativeAdData {
    public boolean loaded = false;
    public NativeAd nativeAd;
    public SjmNativeAdEventListener eventListener;
    public SjmNativeAdMediaListener mediaListener;

    public NativeAdWrapper(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @Override
    public void bindAdToView(Context context, SjmNativeAdContainer container, FrameLayout.LayoutParams layoutParams, List<View> clickableViews) {
        // The container is registered as the ad root, and clickableViews are the views whose taps
        // report clicks.
        nativeAd.registerAdInteractionViews(container, clickableViews, new NativeAd.AdInteractionListener() {
            @Override
            public void onAdShow(NativeAd ad) {
                if (eventListener != null) {
                    eventListener.onSjmAdShown();
                }
            }

            @Override
            public void onAdClick(NativeAd ad, View view) {
                if (eventListener != null) {
                    eventListener.onSjmAdClicked();
                }
            }

            @Override
            public void onDetailClick(NativeAd ad, View view) {
            }

            @Override
            public void onAdError(NativeAd ad, int errorCode, String errorMessage) {
                if (eventListener != null) {
                    SjmAdError error = new SjmAdError(errorCode, errorMessage);
                    eventListener.onSjmAdError(error);
                }
            }

            @Override
            public void onAdDetailClosed(NativeAd ad, int code) {
            }
        });
    }

    @Override
    public void bindMediaView(SjmMediaView view, SjmNativeAdMediaListener listener) {
        // The callbacks below call the listener argument they captured, not this field, so
        // assigning the field later does not redirect events.
        this.mediaListener = listener;
        nativeAd.setVideoAdListener(new NativeAd.VideoAdListener() {
            @Override
            public void onVideoLoad(NativeAd ad) {
                if (listener != null) {
                    listener.onSjmVideoReady();
                }
            }

            @Override
            public void onVideoError(int model, int errorCode) {
                if (listener != null) {
                    SjmAdError error = new SjmAdError(model, "" + errorCode);
                    listener.onSjmVideoError(error);
                }
            }

            @Override
            public void onVideoStartPlay(NativeAd ad) {
                if (listener != null) {
                    listener.onSjmVideoStart();
                }
            }

            @Override
            public void onVideoPaused(NativeAd ad) {
                if (listener != null) {
                    listener.onSjmVideoPause();
                }
            }

            @Override
            public void onVideoComplete(NativeAd ad) {
                if (listener != null) {
                    listener.onSjmVideoCompleted();
                }
            }

            @Override
            public void onVideoCached(NativeAd ad) {
                if (listener != null) {
                    // Caching reports a progress of 0.
                    listener.onSjmVideoLoaded(0);
                }
            }

            @Override
            public void onProgressUpdate(long duration, long total) {
                if (listener != null) {
                    // Only total is passed on, truncated to int, so total 15000 reports 15000 and
                    // duration is ignored.
                    listener.onSjmVideoLoaded((int) total);
                }
            }
        });
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public int getAdPatternType() {
        // Media modes 1004 and 1002 give 2 and every other mode gives 1; for example, mode 1001
        // gives 1.
        return nativeAd.getMediaMode() != 1004 && nativeAd.getMediaMode() != 1002 ? 1 : 2;
    }

    @Override
    public double getAppPrice() {
        return 0.0;
    }

    @Override
    public int getAppScore() {
        return 0;
    }

    @Override
    public int getAppStatus() {
        return 1;
    }

    @Override
    public String getCTAText() {
        return "";
    }

    @Override
    public String getDesc() {
        return nativeAd.getDescription();
    }

    @Override
    public long getDownloadCount() {
        return 1L;
    }

    @Override
    public int getECPM() {
        return nativeAd.getECPM();
    }

    @Override
    public String getECPMLevel() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return nativeAd.getIcon();
    }

    @Override
    public List<String> getImgList() {
        List<String> urls = new ArrayList<>();
        List<NativeImage> images = nativeAd.getImageList();
        // getImageList must return a non-null list, because the enhanced for loop throws
        // NullPointerException on null.
        for (NativeImage image : images) {
            urls.add(image.getImageUrl());
        }
        return urls;
    }

    @Override
    public String getImgUrl() {
        // getImgList builds a new list on every call, up to three times here. With two images the
        // first image URL is returned; with none the icon URL is returned.
        return getImgList() != null && getImgList().size() > 0 ? getImgList().get(0) : nativeAd.getIcon();
    }

    @Override
    public int getPictureHeight() {
        return nativeAd.getAdViewHeight();
    }

    @Override
    public int getPictureWidth() {
        return nativeAd.getAdViewWidth();
    }

    @Override
    public int getProgress() {
        return 1;
    }

    @Override
    public String getTitle() {
        return nativeAd.getTitle();
    }

    @Override
    public int getVideoDuration() {
        return 0;
    }

    @Override
    public boolean isAppAd() {
        // Only promoted type 1 counts as an app ad.
        return nativeAd.getPromotedType() == 1;
    }

    @Override
    public void resume() {
    }

    @Override
    public void setNativeAdEventListener(SjmNativeAdEventListener listener) {
        this.eventListener = listener;
    }
}
