/*
 * Loads a feed ad from the test AdNetwork and wraps it in TtFeedNativeAd. The tests check what the
 * wrapper exposes, that binding it to a container and a media view delivers show, click and video
 * callbacks to Recorder proxies, and that destroy reaches the feed ad. AdNetwork is static, so
 * each test starts and ends with a reset and sets the fill for "tt_feed_1" before loading.
 */
package app.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.torrino.sjmsdk.ad.natives.SjmMediaView;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdContainer;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdEventListener;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdMediaListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import adnet.AdNetwork;
import cn.xg.advert.DartSide;
import cn.xg.advert.Recorder;

@RunWith(RobolectricTestRunner.class)
public class TtFeedNativeAdTest {
    private DartSide app;
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() {
        AdNetwork.reset();
        AdNetwork.fill("tt", "tt_feed_1");
        app = new DartSide();
    }

    @After
    public void tearDown() {
        AdNetwork.reset();
    }

    /**
     * Requests the feed ad, runs the main looper so that the load listener fires, and wraps the
     * first ad. Load errors are ignored, so an empty result fails at get(0).
     */
    private TtFeedNativeAd load() {
        List<TTFeedAd> loaded = new ArrayList<>();
        TTFeedAd.load("tt_feed_1", new TTFeedAd.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                loaded.addAll(ads);
            }
        });
        DartSide.idle();
        return new TtFeedNativeAd(loaded.get(0));
    }

    @Test
    public void pangleFeedAdBindsTheAppsViewsAndItsVideo() {
        // These flags make the next ad a video and make it report a click, which the event
        // listener should pass on.
        AdNetwork.video = true;
        AdNetwork.click = true;
        TtFeedNativeAd ad = load();
        assertEquals("Pangle ad tt_feed_1", ad.getTitle());
        assertEquals(15, ad.getVideoDuration());
        ad.setNativeAdEventListener(recorder.as(SjmNativeAdEventListener.class));
        ad.bindAdToView(app.activity, new SjmNativeAdContainer(app.activity), new FrameLayout.LayoutParams(-1, -1),
                new ArrayList<>());
        ad.bindMediaView(new SjmMediaView(app.activity), recorder.as(SjmNativeAdMediaListener.class));
        DartSide.idle();
        // The order is fixed: shown and clicked from the bound container, then the video steps
        // from the media view, all within one idle.
        assertEquals(List.of("onSjmAdShown", "onSjmAdClicked", "onSjmVideoReady", "onSjmVideoStart", "onSjmVideoLoaded",
                "onSjmVideoCompleted"), recorder.take());
        ad.destroy();
        assertTrue(ad.feedAd.isDestroyed());
    }

    @Test
    public void aVideoIsPatternTwo() {
        AdNetwork.video = true;
        // A video ad reports pattern type 2.
        assertEquals(2, load().getAdPatternType());
    }
}
