package ads.fullscreen;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmFullScreenVideoAd;
import com.torrino.sjmsdk.ad.SjmFullScreenVideoAdListener;

import app.bridge.FlutterBridgePlugin;
import logging.ErrorLogger;

public class FullScreenVideoAdLoader {

    public static SjmFullScreenVideoAd fullScreenAd;

    /**
     * Each call replaces the shared ad. The callbacks read the field when they fire, so a cache
     * event from an earlier load shows the newest ad.
     */
    public static void loadFullScreenAd(Activity activity, String placementId) {
        var listener = new SjmFullScreenVideoAdListener() {
            @Override
            public void onSjmAdError(SjmAdError error) {
                ErrorLogger.log(error.getErrorMsg());
                FlutterBridgePlugin.report("fullVideo", "onError");
            }
            @Override
            public void onSjmAdLoaded() {}
            @Override
            public void onSjmAdShow() {
                FlutterBridgePlugin.report("fullVideo", "onShow");
            }
            @Override
            public void onSjmAdVideoCached() {
                // The ad is shown on cache, not on load. Loaded and complete events are never
                // reported to Flutter.
                fullScreenAd.showAd();
            }
            @Override
            public void onSjmAdClosed() {
                FlutterBridgePlugin.report("fullVideo", "onClose");
            }
            @Override
            public void onSjmAdVideoComplete() {}
            @Override
            public void onSjmAdClicked() {
                FlutterBridgePlugin.report("fullVideo", "onClick");
            }
        };
        // The field is assigned before loadAd, so a callback fired during loading already sees
        // this ad.
        fullScreenAd = new SjmFullScreenVideoAd(activity, placementId, listener);
        fullScreenAd.loadAd();
    }
}
