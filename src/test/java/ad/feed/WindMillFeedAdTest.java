/*
 * Drives a WindMill native ad through WindMillFeedAd. The SDK's static load fills a list from the
 * stub network, which setUp primes with one placement id. The wrapper renders the loaded ad's
 * express view into a plain FrameLayout, and a Recorder proxy captures the interaction callbacks.
 * setUp and tearDown both reset AdNetwork, so the static flags and fills of one test do not carry
 * into another.
 */
package ad.feed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.torrino.sjmsdk.ad.SjmNativeAd;
import com.windmill.sdk.natives.WMNativeAdData;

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
public class WindMillFeedAdTest {
    private DartSide app;
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() {
        AdNetwork.reset();
        AdNetwork.fill("windmill", "wm_native_1");
        app = new DartSide();
    }

    @After
    public void tearDown() {
        AdNetwork.reset();
    }

    @Test
    public void nativeExpressAdRendersIntoTheContainerAndForwardsItsEvents() {
        // With click and skip both set, the expected callback list goes past show into a click and
        // then a close.
        AdNetwork.click = true;
        AdNetwork.skip = true;
        List<WMNativeAdData> loaded = new ArrayList<>();
        WMNativeAdData.load(app.activity, "wm_native_1", new WMNativeAdData.LoadListener() {
            @Override
            public void onLoaded(List<WMNativeAdData> ads) {
                loaded.addAll(ads);
            }

            @Override
            public void onError(com.windmill.sdk.WindMillError error) {
            }
        });
        DartSide.idle();
        WindMillFeedAd ad = new WindMillFeedAd(app.activity, loaded.get(0));
        ad.setExpressInteractionListener(recorder.as(SjmNativeAd.FeedFullVideoAdInteractionListener.class));
        FrameLayout container = new FrameLayout(app.activity);
        ad.render(container);
        // The express view is already a child straight after render, before any idle; the
        // callbacks are only checked once DartSide.idle() has run.
        assertEquals(loaded.get(0).getExpressAdView(), container.getChildAt(0));
        DartSide.idle();
        assertEquals(List.of("onRenderSuccess", "onAdShow", "onAdClicked", "onSjmAdClose"), recorder.take());
        assertEquals(container, recorder.lastArgs.get("onAdShow")[0]);
        assertEquals(View.GONE, container.getVisibility());
    }
}
