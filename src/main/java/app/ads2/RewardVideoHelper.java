/*
 * Loads one reward video ad through SjmRewardVideoAd and relays its lifecycle to Flutter. The
 * listener shows the ad once its video is cached. It forwards show, click, close, reward and error
 * callbacks as "rewardVideo" events through FlutterBridgePlugin.sendEvent. The latest ad object
 * stays in the static rewardVideoAd field.
 */
package app.ads2;

import android.app.Activity;

import app.bridge.FlutterBridgePlugin;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmRewardVideoAd;
import com.torrino.sjmsdk.ad.SjmRewardVideoAdListener;

import logging.ErrorLogger;

import java.util.UUID;

public class RewardVideoHelper {

    public static void loadRewardVideo(Activity context, String adId) {
        var listener = new SjmRewardVideoAdListener() {
            SjmRewardVideoAd ad;

            @Override
            public void onSjmAdLoaded(String id) {}

            @Override
            public void onSjmAdError(SjmAdError error) {
                ErrorLogger.logError("激励视频广告失败");
                ErrorLogger.logError(error.getErrorMsg());
                FlutterBridgePlugin.sendEvent("rewardVideo", "onError");
            }

            @Override
            public void onSjmAdExpose() {}

            // ad is assigned by loadRewardVideo right after construction and before loadAd starts
            // the load, so it is set when this callback shows the ad.
            @Override
            public void onSjmAdVideoCached() { ad.showAD(); }

            @Override
            public void onSjmAdShow() { FlutterBridgePlugin.sendEvent("rewardVideo", "onShow"); }

            @Override
            public void onSjmAdClick() { FlutterBridgePlugin.sendEvent("rewardVideo", "onClick"); }

            @Override
            public void onSjmAdClose() {
                FlutterBridgePlugin.sendEvent("rewardVideo", "onClose");
            }

            @Override
            public void onSjmAdReward(String type, String msg) {
                ErrorLogger.logInfo("rewardVideo onRewardVerify");
                FlutterBridgePlugin.sendEvent("rewardVideo", "onRewardVerify:true");
            }

            @Override
            public void onSjmAdVideoComplete() {}

            @Override
            public void onSjmAdTradeId(String id, String tradeId, boolean verified) {}

            @Override
            public void onSjmAdShowError(SjmAdError error) {
                ErrorLogger.logError("激励视频广告失败");
                ErrorLogger.logError(error.getErrorMsg());
                FlutterBridgePlugin.sendEvent("rewardVideo", "onError");
            }
        };
        // Each call builds a new ad and overwrites the static field, so only the most recent load
        // stays reachable through rewardVideoAd.
        rewardVideoAd = new SjmRewardVideoAd(context, adId, listener);
        listener.ad = rewardVideoAd;
        // The user id is a random UUID with its hyphens removed, which gives 32 hex characters,
        // and it is new on every load.
        rewardVideoAd.setUserId(UUID.randomUUID().toString().replace("-", ""));
        rewardVideoAd.setRewardAmount(1);
        rewardVideoAd.loadAd();
    }

    public static SjmRewardVideoAd rewardVideoAd;
}
