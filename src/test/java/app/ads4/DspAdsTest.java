/*
 * Tests the DSP ads, which fetch items from an HTTP endpoint. setUp starts a local AdServer and
 * points SjmSdkConfig's dspUrl at it. tearDown closes the server and clears the url so that the
 * shared config does not carry into other tests. Loads are waited for with DartSide.await on a
 * condition over the recorded events or server requests, and elapse() then moves the main looper's
 * clock past the play and show times. The last case hands an item in directly and needs no server.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import app.pair.LabeledValue;
import app.render.RewardVideoAdImpl;
import app.render.SplashAdImpl;
import cn.xg.advert.DartSide;
import cn.xg.advert.Recorder;
import server.AdServer;

@RunWith(RobolectricTestRunner.class)
public class DspAdsTest {
    /**
     * One item is enough for a successful load; the empty-data reply in the error case gives 20001
     * instead.
     */
    private static final String ITEMS = "{\"code\":0,\"data\":[{\"id\":\"d1\",\"title\":\"Sky Garden\",\"desc\":\"Grow a garden\"}]}";
    private DartSide app;
    private AdServer server;
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() throws Exception {
        app = new DartSide();
        server = new AdServer();
        SjmSdkConfig.instance().dspUrl = server.url("");
    }

    @After
    public void tearDown() {
        server.close();
        SjmSdkConfig.instance().dspUrl = "";
    }

    /**
     * Advances the main looper's clock by ms and runs any posted task that falls due within it,
     * such as the end of a play or a splash's show time.
     */
    private static void elapse(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void rewardVideoLoadsPlaysRewardsAndReportsTheReward() throws Exception {
        server.answer("/ad", ITEMS.getBytes(StandardCharsets.UTF_8));
        RewardVideoAd ad = new RewardVideoAd(app.activity, recorder.as(RewardVideoAdListener.class), "xg_advert", "dsp_reward");
        ad.loadAd();
        DartSide.await(() -> recorder.events.contains("onReady"));
        ad.show(app.activity);
        assertTrue(ad.ready);
        // onReward is only expected once the main looper has moved past PLAY_MS after show.
        elapse(RewardVideoAdImpl.PLAY_MS);
        assertEquals(List.of("onAdLoad", "onReady", "onAdShow", "onReward"), recorder.take());

        ad.setUserId("user-1");
        ad.setRewardName("金币");
        ad.submitReward();
        // The server's received list holds one entry per request, written as the path, a space and
        // the body. The second entry is the reward post that follows the /ad fetch.
        DartSide.await(() -> server.received().size() >= 2);
        JSONObject reward = new JSONObject(server.received().get(1).substring("/reward ".length()));
        assertEquals("user-1", reward.getString("user_id"));
        // The reward name 金币 is sent percent-encoded as its UTF-8 bytes, and the amount is sent as
        // the string 1 although no amount was set.
        assertEquals("%E9%87%91%E5%B8%81", reward.getString("reward_name"));
        assertEquals("1", reward.getString("reward_amount"));
    }

    @Test
    public void splashShowsTheItemInTheContainerForItsTime() throws Exception {
        server.answer("/ad", ITEMS.getBytes(StandardCharsets.UTF_8));
        FrameLayout container = new FrameLayout(app.activity);
        // showIn gives the container up front. The second splash instead calls load and sets the
        // container from its onReady callback, and both are expected to give the same three
        // events.
        new SplashAd(app.activity, recorder.as(SplashAdListener.class), "xg_advert", "dsp_splash", 3000, 3000).showIn(container);
        DartSide.await(() -> recorder.events.contains("onAdShow"));
        assertEquals(1, container.getChildCount());
        elapse(SplashAdImpl.SHOW_MS);
        assertEquals(List.of("onReady", "onAdShow", "onAdClose"), recorder.take());
        // Once SHOW_MS has passed, the splash has been removed from the container again.
        assertEquals(0, container.getChildCount());

        SplashAdListener events = recorder.as(SplashAdListener.class);
        // A one-element array lets the anonymous listener reach the SplashAd it is passed to,
        // which does not yet exist while its constructor arguments are being built.
        SplashAd[] splash = new SplashAd[1];
        splash[0] = new SplashAd(app.activity, new SplashAdListener() {
            public void onReady() {
                events.onReady();
                splash[0].setContainer(container);
            }

            public void onError(LabeledValue error) {
                events.onError(error);
            }

            public void onAdShow() {
                events.onAdShow();
            }

            public void onAdClick() {
                events.onAdClick();
            }

            public void onAdClose() {
                events.onAdClose();
            }
        }, "xg_advert", "dsp_splash", 3000, 3000);
        splash[0].load();
        DartSide.await(() -> recorder.events.contains("onAdShow"));
        elapse(SplashAdImpl.SHOW_MS);
        assertEquals(List.of("onReady", "onAdShow", "onAdClose"), recorder.take());
    }

    @Test
    public void aServerWithoutItemsGivesTheLoadError() throws Exception {
        server.answer("/ad", "{\"code\":0,\"data\":[]}".getBytes(StandardCharsets.UTF_8));
        new RewardVideoAd(app.activity, recorder.as(RewardVideoAdListener.class), "xg_advert", "dsp_reward").loadAd();
        DartSide.await(() -> !recorder.events.isEmpty());
        assertEquals(List.of("onError"), recorder.take());
        assertEquals(20001, ((LabeledValue) recorder.lastArgs.get("onError")[0]).code);
    }

    @Test
    public void expressInterstitialAndNativeRenderTheItemTheyAreGiven() {
        SjmDspAdItemData item = new SjmDspAdItemData();
        item.title = "Sky Garden";
        ExpressAd express = new ExpressAd(app.activity, "xg_advert", "dsp_express");
        express.setAdItemData(item);
        express.setListener(recorder.as(ExpressAdListener.class));
        express.show();
        assertNotNull(express.getView());

        InterstitialAd2 interstitial = new InterstitialAd2(app.activity, "xg_advert", "dsp_interstitial");
        interstitial.setAdItemData(item);
        interstitial.setListener(recorder.as(InterstitialAdListener.class));
        interstitial.show();
        // Both shows are reported, so onAdShow appears twice in the expected list.
        interstitial.show();

        NativeAd2 nativeAd = new NativeAd2(app.activity, "xg_advert", "dsp_native");
        nativeAd.setAdItemData(item);
        nativeAd.setListener(recorder.as(NativeAdListener.class));
        FrameLayout container = new FrameLayout(app.activity);
        nativeAd.attachContainer(container);
        assertEquals(List.of("onRenderSuccess", "onAdShow", "onAdShow"), recorder.take());
        assertTrue(container.getChildCount() == 1);
        assertEquals("Sky Garden", nativeAd.getTitle());
        // The item's title is the second child of the native view's root group.
        assertEquals("Sky Garden", ((TextView) ((android.view.ViewGroup) container.getChildAt(0)).getChildAt(1)).getText());
    }
}
