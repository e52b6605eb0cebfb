/*
 * Connects Dart calls to the ad loaders and forwards ad events back to Dart. The channel and the
 * current activity are static, because the static send path and hostAd need them without an
 * instance; engine and activity attach and detach set and clear them. loadHostAd builds an
 * AdWrapper, keeps it by adId for a later showHostAd, and starts its load. Each event becomes a
 * message map that is posted to the main looper and sent only if the channel still exists when the
 * post runs.
 */
package app.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.torrino.sjmsdk.SjmSdkLoad;

import java.util.HashMap;
import java.util.Map;

import ads.bridge.AdEventListener;
import ads.bridge.AdWrapper;
import ads.fullscreen.FullScreenVideoAdLoader;
import app.ads2.RewardVideoHelper;
import app.splash.SplashAdViewFactory;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The app's ad bridge to Dart, on channel "cn.xg.advert/bridge". It loads the ad SDK, registers
 * the splash view ("cn.xg.advert/SplashAdView", created with {"adId": …}) and answers:
 * "loadRewardVideo" {adId}, "loadFullScreenVideo" {adId}, and for the host bridge ads
 * "loadHostAd" {adId, adType, userId?, rewardName?, rewardAmount?, rewardOnPartial?, appId?,
 * codeId?, imgPath?, interval?} then "showHostAd" {adId}. Events reach Dart on the main thread
 * as "onAdEvent" {type, event[, args, idx, rewardAmount, rewardVerify]}.
 */
public class FlutterBridgePlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "cn.xg.advert/bridge";
    public static final String SPLASH_VIEW_TYPE = "cn.xg.advert/SplashAdView";
    /**
     * Created on the main looper so that every invokeMethod runs on the platform thread, which
     * Flutter's method channels require.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This is null after detachment from the engine; events sent after that are dropped when their
     * post runs.
     */
    private static MethodChannel channel;
    /**
     * This is null between onDetachedFromActivity and the next attach; loaders and host ads get
     * whatever activity is current when they are called.
     */
    private static Activity activity;

    /**
     * Host ads are kept by adId; a second loadHostAd with the same id replaces the stored wrapper.
     */
    private final Map<String, AdWrapper> hostAds = new HashMap<>();
    private FlutterPluginBinding binding;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        this.binding = binding;
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL);
        channel.setMethodCallHandler(this);
        // The ad SDK is initialised with the application context, once per engine attachment.
        SjmSdkLoad.INSTANCE.init(binding.getApplicationContext());
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding activityBinding) {
        activity = activityBinding.getActivity();
        // binding comes from onAttachedToEngine, which Flutter calls before it attaches an
        // activity; the factory keeps the activity current at registration.
        binding.getPlatformViewRegistry().registerViewFactory(SPLASH_VIEW_TYPE,
                new SplashAdViewFactory(activity, binding.getBinaryMessenger()));
    }

    @Override
    public void onDetachedFromActivity() {
        activity = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Arguments that are not a map become an empty map, so adId and the other lookups give
        // null instead of failing.
        Map<?, ?> args = call.arguments instanceof Map ? (Map<?, ?>) call.arguments : new HashMap<>();
        String adId = (String) args.get("adId");
        switch (call.method) {
            case "loadRewardVideo":
                RewardVideoHelper.loadRewardVideo(activity, adId);
                break;
            case "loadFullScreenVideo":
                FullScreenVideoAdLoader.loadFullScreenAd(activity, adId);
                break;
            case "loadHostAd":
                // A non-String adType throws ClassCastException here, before any wrapper is
                // stored.
                AdWrapper hostAd = hostAd(adId, (String) args.get("adType"), args);
                hostAds.put(adId, hostAd);
                hostAd.load();
                break;
            case "showHostAd":
                // showHostAd for an id that was never loaded does nothing, but it still answers
                // success.
                if (hostAds.containsKey(adId)) {
                    hostAds.get(adId).show();
                }
                break;
            default:
                // Returns early so an unknown method does not also get the success below.
                result.notImplemented();
                return;
        }
        // Success means the load or show was started, not that it finished; outcomes arrive later
        // as onAdEvent calls.
        result.success(null);
    }

    private static AdWrapper hostAd(String adId, String adType, Map<?, ?> args) {
        // The plain event listener forwards the method and args with no reward fields.
        AdEventListener events = (method, eventArgs) -> send(adType, method, eventArgs, null);
        // Only "VoliceRed" gets the reward-aware callback, which adds idx, rewardAmount and
        // rewardVerify to the message. Missing Integer args stay null after the cast.
        if ("VoliceRed".equals(adType)) {
            return new AdWrapper(activity, adId, (String) args.get("userId"), (String) args.get("rewardName"),
                    (Integer) args.get("rewardAmount"), (Integer) args.get("rewardOnPartial"), adType,
                    (method, eventArgs, idx, rewardAmount, rewardVerify) -> send(adType, method, eventArgs,
                            new Object[]{idx, rewardAmount, rewardVerify}), events);
        }
        // "DuoWanAD" takes its own appId, codeId, imgPath and interval from the args; its event
        // listener is set on the delegate after the wrapper is built, not passed in.
        if ("DuoWanAD".equals(adType)) {
            AdWrapper duoWan = new AdWrapper(activity, adId, adType, (String) args.get("appId"), (String) args.get("codeId"),
                    (String) args.get("imgPath"), (Integer) args.get("interval"));
            duoWan.adDelegate.listener = events;
            return duoWan;
        }
        // Any other type that carries a userId gets the user-reward constructor without
        // rewardOnPartial; a type without one gets the plain constructor.
        if (args.containsKey("userId")) {
            return new AdWrapper(activity, adId, (String) args.get("userId"), (String) args.get("rewardName"),
                    (Integer) args.get("rewardAmount"), adType, events);
        }
        return new AdWrapper(activity, adId, adType, events);
    }

    /** Sends an ad event to Dart on the main thread. */
    public static void sendEvent(String type, String event) {
        // With args and reward both null, the message holds only type and event.
        send(type, event, null, null);
    }

    /**
     * Same as sendEvent: the event goes to Dart and nowhere else.
     */
    public static void report(String type, String event) {
        sendEvent(type, event);
    }

    private static void send(String type, String event, String args, Object[] reward) {
        // The map is built on the caller's thread and then handed whole to the main-thread post.
        Map<String, Object> message = new HashMap<>();
        message.put("type", type);
        message.put("event", event);
        if (args != null) {
            message.put("args", args);
        }
        if (reward != null) {
            message.put("idx", reward[0]);
            message.put("rewardAmount", reward[1]);
            message.put("rewardVerify", reward[2]);
        }
        mainHandler.post(() -> {
            // The channel is checked when the post runs, because the engine may detach between
            // posting and running.
            if (channel != null) {
                channel.invokeMethod("onAdEvent", message);
            }
        });
    }
}
