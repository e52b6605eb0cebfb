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
     * Each call replaces the shared ad. Each listener keeps its own ad, so a cache event from an
     * earlier load shows that earlier ad.
     */
    public static void loadFullScreenAd(Activity activity, String placementId) {
        var listener = new SjmFullScreenVideoAdListener() {
            SjmFullScreenVideoAd ad;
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
                ad.showAd();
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
        // The ad is handed to its listener before loadAd, so a callback fired during loading
        // already sees it.
        fullScreenAd = new SjmFullScreenVideoAd(activity, placementId, listener);
        listener.ad = fullScreenAd;
        fullScreenAd.loadAd();
    }
}
