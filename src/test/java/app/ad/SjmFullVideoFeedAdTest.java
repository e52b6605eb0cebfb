/*
 * Tests SjmFullVideoFeedAd, the full-screen video feed. It is built with a size and given an ad
 * index, and it reports its ads as a list in onSjmFeedFullVideoLoad, which loaded() pulls out of
 * the recorded arguments. One case fills Kuaishou and follows a draw ad through rendering and
 * playback. The other fills only GDT, to show the fallback to the next network and the error when
 * nothing fills.
 */
package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.torrino.sjmsdk.ad.SjmSize;
import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoAd;
import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoListener;
import com.torrino.sjmsdk.adSdk.tgdt.express.SjmGdtExpressFullVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ad.KuaishouDrawAdWrapper;
import adnet.AdNetwork;
import cn.xg.advert.DartSide;
import cn.xg.advert.Recorder;

@RunWith(RobolectricTestRunner.class)
public class SjmFullVideoFeedAdTest {
    private DartSide app;
    private final Recorder recorder = new Recorder();
    private SjmExpressFeedFullVideoListener listener;

    @Before
    public void setUp() {
        AdNetwork.reset();
        app = new DartSide();
        listener = recorder.as(SjmExpressFeedFullVideoListener.class);
    }

    @After
    public void tearDown() {
        AdNetwork.reset();
    }

    private List<SjmExpressFeedFullVideoAd> loaded() {
        // The cast is unchecked, because the list arrives as the first argument of
        // onSjmFeedFullVideoLoad, typed as Object.
        return (List<SjmExpressFeedFullVideoAd>) recorder.lastArgs.get("onSjmFeedFullVideoLoad")[0];
    }

    @Test
    public void kuaishouDrawAdsRenderIntoTheParentAndReportPlayback() {
        AdNetwork.fill("ks", "3001");
        AdNetwork.click = true;
        // The index passed here matches the size of the list that arrives: 2 here, and 1 in the
        // fallback case.
        new SjmFullVideoFeedAd(app.activity, "feed_main", new SjmSize(1080, 1920), listener).setAdIndex(2);
        DartSide.idle();
        assertEquals(List.of("onSjmAdLoaded", "onSjmFeedFullVideoLoad"), recorder.take());
        List<SjmExpressFeedFullVideoAd> loaded = loaded();
        assertEquals(2, loaded.size());
        assertTrue(loaded.get(0) instanceof KuaishouDrawAdWrapper);

        SjmExpressFeedFullVideoAd ad = loaded.get(0);
        ad.setExpressInteractionListener(recorder.as(SjmExpressFeedFullVideoAd.FeedFullVideoAdInteractionListener.class));
        ad.onSjmVideoPlayListener(recorder.as(SjmExpressFeedFullVideoAd.FeedVideoPlayListener.class));
        FrameLayout parent = new FrameLayout(app.activity);
        ad.render(parent);
        DartSide.idle();
        // render puts the wrapper's express view into the parent as its first child. With click
        // set, the playback run includes a click, then a pause, a resume and completion.
        assertEquals(ad.getExpressAdView(), parent.getChildAt(0));
        assertEquals(List.of("onAdShow", "onVideoStart", "onAdClicked", "onVideoPause", "onVideoResume",
                "onVideoCompleted"), recorder.take());
    }

    @Test
    public void aSlotWithoutFillFallsBackOnceToTheNextNetwork() {
        AdNetwork.fill("gdt", "gdt_feed_1");
        new SjmFullVideoFeedAd(app.activity, "feed_main", new SjmSize(1080, 1920), listener).setAdIndex(1);
        DartSide.idle();
        assertEquals(List.of("onSjmAdLoaded", "onSjmFeedFullVideoLoad"), recorder.take());
        assertEquals(1, loaded().size());
        assertTrue(loaded().get(0).getExpressAdView() instanceof SjmGdtExpressFullVideoView);

        AdNetwork.reset();
        // With no fill left, the fallback also fails, ending in one onSjmAdError:500404 and no
        // loaded list.
        new SjmFullVideoFeedAd(app.activity, "feed_main", new SjmSize(1080, 1920), listener).setAdIndex(1);
        DartSide.idle();
        assertEquals(List.of("onSjmAdError:500404"), recorder.take());
    }
}
