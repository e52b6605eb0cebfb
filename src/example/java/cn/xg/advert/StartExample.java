/*
 * Runs the app under Robolectric and drives it from the Dart side, printing every exchange. First
 * it places two renderers on Network and fills AdNetwork per network, all before DartSide is
 * built, because building DartSide starts the app. It then registers printing handlers on three
 * channels before making any call, so calls the app makes back during a call are answered. After
 * that it steps through DLNA casting, the splash view and the bridge ads in a fixed order. Within
 * DLNA the device must be chosen and the media set before startPlay.
 */
package cn.xg.advert;

import org.fourthline.cling.transport.Network;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import adnet.AdNetwork;
import io.flutter.plugin.common.MethodChannel;
import renderer.MediaRenderer;

/**
 * Starts the app under Robolectric (MainActivity built and resumed, through DartSide) and plays
 * the Dart side: it calls the app's channels and prints each reply and each call the app makes
 * back. Run it with the README's start command; it is not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    /**
     * Used both to print what the app sends on the bridge channel and to call the bridge's
     * methods.
     */
    private static final String BRIDGE = "cn.xg.advert/bridge";
    /**
     * Set at the start of run; print and call both read dart.messenger or dart.call, so neither
     * can run before this is assigned.
     */
    private DartSide dart;

    @Test
    public void run() throws Exception {
        // Kept in a variable so its state and transport URI can be printed after startPlay and
        // stop, which shows what the app sent to it.
        MediaRenderer livingRoom = new MediaRenderer("Living Room TV", "uuid:living-room-tv");
        Network.place(new MediaRenderer("Kitchen Speaker", "uuid:kitchen-speaker"));
        Network.place(livingRoom);
        AdNetwork.fill("sigmob", "sig_splash_1", "sig_reward_1", "sig_inter_1");
        AdNetwork.fill("windmill", "wm_full_1");
        AdNetwork.fill("voice", "voice_red_1");
        // Set together with the fills, before DartSide starts the app.
        AdNetwork.click = true;

        dart = new DartSide();
        // Handlers go on before any call, so every call the app makes back is printed and answered
        // with success(null).
        print("flutter_dlna");
        print(BRIDGE);
        print("cn.xg.advert/SplashAdView_1");

        System.out.println("== DLNA casting");
        call("flutter_dlna", "init", null);
        call("flutter_dlna", "startSearchWithTimer", null);
        call("flutter_dlna", "stopSearchWithTimer", null);
        // Chooses by the UDN given to the living-room renderer, not the kitchen one placed first.
        call("flutter_dlna", "setDevice", "uuid:living-room-tv");
        // Passes the name and the URL as a two-element list, in that order.
        call("flutter_dlna", "setVideoNameAndUrl", new ArrayList<>(Arrays.asList("Big Buck Bunny", "http://media.local/bunny.mp4")));
        call("flutter_dlna", "startPlay", null);
        System.out.println("renderer Living Room TV: " + livingRoom.getState() + " " + livingRoom.getTransportUri());
        call("flutter_dlna", "stop", null);
        System.out.println("renderer Living Room TV: " + livingRoom.getState());
        call("flutter_dlna", "destroy", null);

        System.out.println("== Splash view");
        // The view id 1 matches the "_1" suffix of the channel registered for printing above.
        call("flutter/platform_views", "create", args("id", 1, "viewType", "cn.xg.advert/SplashAdView",
                "params", args("adId", "splash_main")));
        System.out.println("== Reward video");
        call(BRIDGE, "loadRewardVideo", args("adId", "reward_main"));
        System.out.println("== Full-screen video (its first slot has no fill)");
        call(BRIDGE, "loadFullScreenVideo", args("adId", "fullscreen_main"));
        System.out.println("== Host bridge ads");
        call(BRIDGE, "loadHostAd", args("adId", "interstitial_main", "adType", "InterstitialAd"));
        call(BRIDGE, "showHostAd", args("adId", "interstitial_main"));
        call(BRIDGE, "loadHostAd", args("adId", "voice_main", "adType", "VoliceRed", "userId", "user-1",
                "rewardName", "coins", "rewardAmount", 10, "rewardOnPartial", 3));
        call(BRIDGE, "showHostAd", args("adId", "voice_main"));
        call(BRIDGE, "loadHostAd", args("adId", "no_such_placement", "adType", "rewardVideo"));
    }

    /**
     * Builds a map from alternating key and value arguments, e.g. args("id", 1, "viewType", "v")
     * gives {id=1, viewType=v}. An odd count throws ArrayIndexOutOfBoundsException, a key that is
     * not a String throws ClassCastException, and a repeated key keeps its last value. HashMap
     * does not keep order, so printed maps may list keys differently.
     */
    private static Map<String, Object> args(Object... pairs) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            args.put((String) pairs[i], pairs[i + 1]);
        }
        return args;
    }

    /** Prints what the app sends on the channel. */
    private void print(String channel) {
        new MethodChannel(dart.messenger, channel).setMethodCallHandler((call, result) -> {
            System.out.println("app -> dart  " + channel + " " + call.method + " " + call.arguments);
            // Replying success(null) completes the app's invocation, so the app is never left
            // waiting on an unanswered call.
            result.success(null);
        });
    }

    /**
     * dart.call runs while the string is being built, before println, so any "app -> dart" lines
     * caused by this call print above its "dart -> app" line.
     */
    private void call(String channel, String method, Object arguments) {
        System.out.println("dart -> app  " + channel + " " + method + " " + arguments + " => "
                + dart.call(channel, method, arguments));
    }
}
