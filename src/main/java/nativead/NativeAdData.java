/*
 * Contract that a network adapter fulfils so the app can draw a native ad with its own views. It
 * supplies text, image, video, pricing and app-download fields to fill those views. Bind calls
 * attach the app's container, clickable views and media view to the ad, and resume and destroy
 * manage the ad's lifetime.
 */
package nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.torrino.sjmsdk.ad.natives.SjmMediaView;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdContainer;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdEventListener;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdMediaListener;

import java.util.List;

/**
 * A network's self-rendered native ad: its data for the app's own views, and the binding of
 * those views.
 */
public interface NativeAdData {

    /**
     * clickableViews are the app's views inside the container that the ad should treat as its
     * clickable parts, and layoutParams place the ad within the container.
     */
    void bindAdToView(Context context, SjmNativeAdContainer container, FrameLayout.LayoutParams layoutParams,
                      List<View> clickableViews);

    /**
     * The listener receives the media view's events once it is bound.
     */
    void bindMediaView(SjmMediaView mediaView, SjmNativeAdMediaListener listener);

    /**
     * The listener receives events of the bound ad.
     */
    void setNativeAdEventListener(SjmNativeAdEventListener listener);

    /** 2 for a video ad, 1 for an image ad. */
    int getAdPatternType();

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    /**
     * A list form of the ad's images, alongside the single URL from getImgUrl.
     */
    List<String> getImgList();

    int getPictureWidth();

    int getPictureHeight();

    int getVideoDuration();

    int getECPM();

    String getECPMLevel();

    String getCTAText();

    /**
     * The app fields that follow (status, score, price, download count, progress) describe the
     * advertised app.
     */
    boolean isAppAd();

    int getAppStatus();

    int getAppScore();

    double getAppPrice();

    long getDownloadCount();

    int getProgress();

    void resume();

    void destroy();
}
