/*
 * Shows a splash ad inside a Flutter platform view and reports its lifecycle back to Dart. The
 * constructor builds a transparent container and a per-view MethodChannel, then starts loadAd at
 * once. loadAd hands the container to SjmSplashAd, whose listener forwards each ad event as a
 * channel call and empties the container when the ad ends or fails.
 */
package app.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmSplashAd;
import com.torrino.sjmsdk.ad.SjmSplashAdListener;

import app.bridge.FlutterBridgePlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.Map;

import logging.ErrorLogger;

public class SplashAdPlatformView implements PlatformView {
    @Nullable
    public final Activity activity;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final MethodChannel channel;
    @NonNull
    public final Map<String, Object> params;

    public SplashAdPlatformView(@Nullable Activity activity, @NonNull BinaryMessenger messenger, int id, Map<String, Object> params) {
        this.params = params;
        this.activity = activity;
        // Full width and wrap-content height, so the container's height follows whatever the ad
        // places in it.
        this.container = new FrameLayout(activity);
        this.container.setBackgroundColor(Color.TRANSPARENT);
        this.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The view id in the channel name gives each instance its own channel, so Dart must listen
        // on the name with the same id to receive this view's events.
        channel = new MethodChannel(messenger, "cn.xg.advert/SplashAdView_" + id);
        loadAd();
    }

    @Override
    public View getView() {
        return container;
    }

    public void loadAd() {
        try {
            // Clearing first keeps a repeated call from stacking a second ad over an earlier one.
            container.removeAllViews();
            // A missing key yields a null adId, and a value that isn't a String throws
            // ClassCastException, which the catch below handles.
            String adId = (String) params.get("adId");
            SjmSplashAd sjmSplashAd = new SjmSplashAd(activity, new SjmSplashAdListener() {

                @Override
                public void onSjmAdLoaded() {
                }

                // Error, timeout, tick-over and dismissal each end the ad, so they clear the
                // container after notifying Dart; click and show leave it in place.
                @Override
                public void onSjmAdError(SjmAdError sjmAdError) {
                    channel.invokeMethod("onError",null);
                    container.removeAllViews();
                }

                @Override
                public void onSjmAdClicked() {
                    channel.invokeMethod("onClick",null);
                }

                @Override
                public void onSjmAdDismissed() {
                    channel.invokeMethod("onClose",null);
                    container.removeAllViews();
                }

                @Override
                public void onSjmAdLoadTimeOut() {
                    channel.invokeMethod("onError",null);
                    container.removeAllViews();

                }

                @Override
                public void onSjmAdTickOver() {
                    channel.invokeMethod("onTimeOver",null);
                    container.removeAllViews();
                }

                @Override
                public void onSjmAdShow() {
                    channel.invokeMethod("onShow",null);
                }
            }, adId, 5);
            sjmSplashAd.fetchAndShowIn(container);
        } catch (Exception e) {
            // Failures while building or starting the ad go through FlutterBridgePlugin under
            // "splash" instead of this view's channel, so Dart must watch that event path for
            // them.
            ErrorLogger.log("splash"+ "on"+"Error" + ":" + e);
            FlutterBridgePlugin.sendEvent("splash", "onError");
            container.removeAllViews();
        }
    }

    @Override
    public void dispose() {

    }
}
