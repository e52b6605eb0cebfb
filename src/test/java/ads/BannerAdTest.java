/*
 * Exercises the banner classes end to end against the stubbed AdNetwork. Each test fills one
 * network's slot and builds a BannerAd or BannerSjmAd with a Recorder-backed SjmBannerAdListener
 * and a FrameLayout container. It starts the banner with resume() or loadAndShow() and then
 * compares the recorded listener calls after DartSide.idle(). The container is handed over either
 * through attachContainer() or through the four-argument constructor, and both paths are used.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.FeedNativeView;
import com.torrino.sjmsdk.ad.SjmBannerAdListener;
import com.windmill.sdk.banner.WMBannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ad.feed.BannerSjmAd;
import adnet.AdNetwork;
import cn.xg.advert.DartSide;
import cn.xg.advert.Recorder;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {
    private DartSide app;
    private final Recorder recorder = new Recorder();
    private SjmBannerAdListener listener;
    private FrameLayout container;

    @Before
    public void setUp() {
        AdNetwork.reset();
        app = new DartSide();
        listener = recorder.as(SjmBannerAdListener.class);
        container = new FrameLayout(app.activity);
    }

    @After
    public void tearDown() {
        AdNetwork.reset();
    }

    @Test
    public void kuaishouBannerShowsInTheContainerAndClosesOnDislike() {
        AdNetwork.fill("ks", "1001");
        AdNetwork.skip = true;
        BannerAd banner = new BannerAd(app.activity, "banner_main", listener);
        banner.attachContainer(container);
        banner.resume();
        DartSide.idle();
        // With skip set, the expected run ends in onSjmAdClosed, after which the container is
        // empty and GONE.
        assertEquals(List.of("onSjmAdLoaded", "onSjmAdShow", "onSjmAdClosed"), recorder.take());
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void aSlotWithoutFillRotatesToTheNextNetworkUntilNoneIsLeft() {
        AdNetwork.fill("baidu", "bd_banner_1");
        AdNetwork.click = true;
        // Only baidu has fill here, so the slot list of banner_main is expected to reach the Baidu
        // entry, and the view shown is a FeedNativeView.
        new BannerAd(app.activity, "banner_main", listener, container).resume();
        DartSide.idle();
        assertEquals(List.of("onSjmAdLoaded", "onSjmAdShow", "onSjmAdClicked", "onSjmAdClosed"), recorder.take());
        assertTrue(container.getChildAt(0) instanceof FeedNativeView);

        // With every fill cleared, the rotation runs out and ends in a single onSjmAdError:500404
        // with no load event.
        AdNetwork.reset();
        new BannerAd(app.activity, "banner_main", listener, container).resume();
        DartSide.idle();
        assertEquals(List.of("onSjmAdError:500404"), recorder.take());
    }

    @Test
    public void windMillBannerLoadsAndShowsInTheContainer() {
        AdNetwork.fill("windmill", "wm_banner_1");
        new BannerSjmAd(app.activity, "wm_banner_1", listener).loadAndShow(container);
        DartSide.idle();
        assertEquals(List.of("onSjmAdLoaded", "onSjmAdShow"), recorder.take());
        assertTrue(container.getChildAt(0) instanceof WMBannerView);
    }

    @Test
    public void anUnknownPlacementGivesTheNotFoundError() {
        // No idle runs before the check, so the error for an unknown placement is expected to
        // arrive synchronously from resume().
        new BannerAd(app.activity, "nowhere", listener, container).resume();
        assertEquals(List.of("onSjmAdError:999999"), recorder.take());
    }
}
