/*
 * Drives the Flutter plugin the way Dart would. DartSide sends method calls on the
 * cn.xg.advert/bridge channel and records what the plugin sends back, so each test fills a
 * network, calls a bridge method and compares the events that came back. Events arrive as maps
 * with type, event and optional args; events() flattens each into one string and then clears the
 * list. Splash ads are created as platform views and report on their own channel named after the
 * view id. AdNetwork is reset around every test.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adnet.AdNetwork;
import cn.xg.advert.DartSide;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import server.AdServer;

@RunWith(RobolectricTestRunner.class)
public class FlutterBridgePluginTest {
    private static final String BRIDGE = "cn.xg.advert/bridge";
    private DartSide dart;
    private List<MethodCall> received;

    @Before
    public void setUp() {
        AdNetwork.reset();
        dart = new DartSide();
        // received keeps every call the plugin sends on the bridge channel, and events() drains
        // it.
        received = dart.listen(BRIDGE);
    }

    @After
    public void tearDown() {
        AdNetwork.reset();
    }

    /** The events Dart got, as "type event[:args]". */
    private List<String> events() {
        List<String> events = new ArrayList<>();
        for (MethodCall call : received) {
            Map<String, Object> event = (Map<String, Object>) call.arguments;
            // An absent or empty args adds nothing, so a map with type rewardVideo and event
            // onClose becomes "rewardVideo onClose", and args true adds ":true".
            events.add(event.get("type") + " " + event.get("event") + ("".equals(event.getOrDefault("args", "")) ? "" : ":" + event.get("args")));
        }
        received.clear();
        return events;
    }

    /**
     * Builds a map from alternating keys and values; an odd count fails on the last key with
     * ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Object> args(Object... pairs) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            args.put((String) pairs[i], pairs[i + 1]);
        }
        return args;
    }

    @Test
    public void splashViewShowsTheAdAndReportsItsEventsOnItsChannel() {
        AdNetwork.fill("sigmob", "sig_splash_1");
        AdNetwork.click = true;
        // The channel is listened to before create, because the splash events are checked straight
        // after create with no idle in between.
        List<MethodCall> splash = dart.listen("cn.xg.advert/SplashAdView_7");

        // create returns the id passed in, and the params map carries the placement as adId.
        assertEquals(7, dart.call("flutter/platform_views", "create",
                args("id", 7, "viewType", "cn.xg.advert/SplashAdView", "params", args("adId", "splash_main"))));
        List<String> events = new ArrayList<>();
        splash.forEach(call -> events.add(call.method));
        assertEquals(List.of("onShow", "onClick", "onTimeOver"), events);
    }

    @Test
    public void rewardVideoIsRewardedBeforeItClosesAndOnlyWhenWatched() {
        AdNetwork.fill("sigmob", "sig_reward_1");
        dart.call(BRIDGE, "loadRewardVideo", args("adId", "reward_main"));
        // A fully watched video reports the reward before the close; with skip set, the reward
        // event is missing.
        assertEquals(List.of("rewardVideo onShow", "rewardVideo onRewardVerify:true", "rewardVideo onClose"), events());

        AdNetwork.skip = true;
        dart.call(BRIDGE, "loadRewardVideo", args("adId", "reward_main"));
        assertEquals(List.of("rewardVideo onShow", "rewardVideo onClose"), events());
    }

    @Test
    public void fullScreenVideoMovesToTheNextSlotWhenOneHasNoFill() {
        AdNetwork.fill("windmill", "wm_full_1");
        AdNetwork.click = true;
        dart.call(BRIDGE, "loadFullScreenVideo", args("adId", "fullscreen_main"));
        assertEquals(List.of("fullVideo onShow", "fullVideo onClick", "fullVideo onClose"), events());

        // After the reset no slot of fullscreen_main has fill, so the next load ends in a single
        // onError.
        AdNetwork.reset();
        dart.call(BRIDGE, "loadFullScreenVideo", args("adId", "fullscreen_main"));
        assertEquals(List.of("fullVideo onError"), events());
    }

    @Test
    public void hostRewardVideoLoadsThenShows() {
        AdNetwork.fill("sigmob", "sig_reward_2");
        dart.call(BRIDGE, "loadHostAd", args("adId", "reward_main", "adType", "rewardVideo", "userId", "u1",
                "rewardName", "coins", "rewardAmount", 5));
        // loadHostAd only loads, and showing waits for showHostAd; the loaded and reward events
        // carry the slot id that filled.
        assertEquals(List.of("rewardVideo onSjmAdVideoCached", "rewardVideo onSjmAdLoaded:sig_reward_2"), events());

        dart.call(BRIDGE, "showHostAd", args("adId", "reward_main"));
        assertEquals(List.of("rewardVideo onSjmAdShow", "rewardVideo onSjmAdExpose", "rewardVideo onSjmAdVideoComplete",
                "rewardVideo onSjmAdReward:sig_reward_2", "rewardVideo onSjmAdClose"), events());
    }

    @Test
    public void hostInterstitialShowsOnlyALoadedAdAndOnlyOnce() {
        AdNetwork.fill("sigmob", "sig_inter_1");
        dart.call(BRIDGE, "loadHostAd", args("adId", "interstitial_main", "adType", "InterstitialAd"));
        // Discards the load events so that the next assertion sees only the show.
        events();
        dart.call(BRIDGE, "showHostAd", args("adId", "interstitial_main"));
        assertEquals(List.of("InterstitialAd onSjmAdShow", "InterstitialAd onSjmAdClosed"), events());

        // A shown interstitial counts as used, so showing it again without a new load is refused
        // with an error.
        dart.call(BRIDGE, "showHostAd", args("adId", "interstitial_main"));
        assertEquals(List.of("InterstitialAd onSjmAdError:广告尚未加载成功！"), events());

        dart.call(BRIDGE, "loadHostAd", args("adId", "interstitial_main", "adType", "InterstitialAd"));
        assertEquals(List.of("InterstitialAd onSjmAdLoaded:interstitial_main"), events());
        MethodChannel bridge = new MethodChannel(dart.messenger, BRIDGE);
        // These calls go through a MethodChannel on dart.messenger and are checked only after
        // DartSide.idle(). The expected events hold one refusal and one show, with the refusal
        // first.
        bridge.invokeMethod("showHostAd", args("adId", "interstitial_main"));
        bridge.invokeMethod("showHostAd", args("adId", "interstitial_main"));
        DartSide.idle();
        assertEquals(List.of("InterstitialAd onSjmAdError:广告尚未加载成功！",
                "InterstitialAd onSjmAdShow", "InterstitialAd onSjmAdClosed"), events());
    }

    @Test
    public void hostVoiceAdPaysTheRewardTheAppSetForTheReading() {
        AdNetwork.fill("voice", "voice_red_1");
        dart.call(BRIDGE, "loadHostAd", args("adId", "voice_main", "adType", "VoliceRed", "userId", "u1",
                "rewardName", "coins", "rewardAmount", 10, "rewardOnPartial", 3));
        dart.call(BRIDGE, "showHostAd", args("adId", "voice_main"));
        // The third message the plugin sent carries the reward: idx 0, the rewardAmount 10 given
        // at load rather than rewardOnPartial, and rewardVerify true.
        Map<?, ?> reward = (Map<?, ?>) received.get(2).arguments;
        assertEquals(List.of(0, 10, true), List.of(reward.get("idx"), reward.get("rewardAmount"), reward.get("rewardVerify")));
        assertEquals(List.of("VoliceRed onSjmAdLoaded", "VoliceRed onSjmAdShow", "VoliceRed onSjmAdSuccess",
                "VoliceRed onSjmVoiceComplete", "VoliceRed onSjmAdClosed"), events());
    }

    @Test
    public void anUnknownPlacementGivesTheNotFoundError() {
        dart.call(BRIDGE, "loadHostAd", args("adId", "nowhere", "adType", "InterstitialAd"));
        assertEquals(List.of("InterstitialAd onSjmAdError:未找到广告位"), events());
        // A DuoWanAD placement that is not configured gives the same not-found error even when a
        // code id is supplied.
        dart.call(BRIDGE, "loadHostAd", args("adId", "dw_nowhere", "adType", "DuoWanAD", "codeId", "dw_wall_1", "interval", 0));
        assertEquals(List.of("DuoWanAD onSjmAdError:未找到广告位"), events());
        // A method the plugin does not handle answers notImplemented.
        assertEquals("notImplemented", dart.call(BRIDGE, "loadBanner", null));
    }

    @Test
    public void aShownAdIsReportedToTheReportServer() throws Exception {
        try (AdServer server = new AdServer()) {
            // The report url points at a local server and is cleared in finally, so later tests do
            // not send reports.
            SjmSdkConfig.instance().reportUrl = server.url("/report");
            AdNetwork.fill("sigmob", "sig_inter_1");
            dart.call(BRIDGE, "loadHostAd", args("adId", "interstitial_main", "adType", "InterstitialAd"));
            dart.call(BRIDGE, "showHostAd", args("adId", "interstitial_main"));
            DartSide.await(() -> server.received().size() >= 2);
            // The second request received is expected to be the show report, naming the event
            // Event_Show and the source sig.
            assertTrue(server.received().toString(), server.received().get(1).contains("\"event\":\"Event_Show\""));
            assertTrue(server.received().get(1).contains("\"source\":\"sig\""));
        } finally {
            SjmSdkConfig.instance().reportUrl = "";
        }
    }
}
