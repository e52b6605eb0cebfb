/*
 * Tests the Klevin adapters, each of which wraps an object that the Klevin SDK's static load hands
 * to a listener. ExpressAdWrapper renders a NativeExpressAd into a container,
 * InterstitialAdWrapper loads and shows by placement id, and NativeAdWrapper exposes a NativeAd's
 * fields and binds it to the app's views. setUp fills the three Klevin ids used here, 5001, 6001
 * and 7001. AdNetwork is reset before and after each test so that its static flags start cleared.
 */
package ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.tencent.klevin.ads.ad.NativeAd;
import com.tencent.klevin.ads.ad.NativeExpressAd;
import com.torrino.sjmsdk.ad.SjmInterstitialAdListener;
import com.torrino.sjmsdk.ad.SjmNativeAd;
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
public class KlevinAdWrappersTest {
    private DartSide app;
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() {
        AdNetwork.reset();
        AdNetwork.fill("klevin", "5001", "6001", "7001");
        app = new DartSide();
    }

    @After
    public void tearDown() {
        AdNetwork.reset();
    }

    @Test
    public void expressAdRendersIntoTheContainerReportsOnceAndClosesOnDislike() {
        // video adds the video callbacks to the expected run, and skip ends it in onSjmAdClose,
        // which empties the container and hides it.
        AdNetwork.video = true;
        AdNetwork.skip = true;
        List<NativeExpressAd> loaded = new ArrayList<>();
        NativeExpressAd.load(app.activity, 6001, new NativeExpressAd.LoadListener() {
            @Override
            public void onAdLoaded(NativeExpressAd ad) {
                loaded.add(ad);
            }

            @Override
            public void onAdLoadError(int code, String message) {
            }
        });
        DartSide.idle();
        ExpressAdWrapper wrapper = new ExpressAdWrapper(app.activity, loaded.get(0));
        wrapper.setExpressInteractionListener(recorder.as(SjmNativeAd.FeedFullVideoAdInteractionListener.class));
        wrapper.onSjmVideoPlayListener(recorder.as(SjmNativeAd.FeedVideoPlayListener.class));
        FrameLayout container = new FrameLayout(app.activity);
        wrapper.render(container);
        assertEquals(loaded.get(0).getAdView(), container.getChildAt(0));
        DartSide.idle();
        assertEquals(List.of("onRenderSuccess", "onAdShow", "onVideoInit", "onVideoCompleted", "onSjmAdClose"), recorder.take());
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void interstitialShowsOnlyWhenLoadedAndOnlyOnce() {
        AdNetwork.click = true;
        InterstitialAdWrapper interstitial = new InterstitialAdWrapper(app.activity, "5001",
                recorder.as(SjmInterstitialAdListener.class));
        // Calling showAd before load is refused with 999001 at once, with no idle needed.
        interstitial.showAd();
        assertEquals(List.of("onSjmAdError:999001"), recorder.take());

        interstitial.load();
        DartSide.idle();
        // Two shows follow one load. The expected list puts 999002 for the second show right after
        // onSjmAdLoaded and before the first show's events. So a loaded ad is shown only once, the
        // refusal is delivered synchronously, and the first show's callbacks wait for the idle.
        interstitial.showAd();
        interstitial.showAd();
        DartSide.idle();
        assertEquals(List.of("onSjmAdLoaded", "onSjmAdError:999002", "onSjmAdShow", "onSjmAdClicked", "onSjmAdClosed"),
                recorder.take());
    }

    /**
     * Loads the Klevin native ad for 7001 under the current AdNetwork flags and wraps it. Exactly
     * one ad must have arrived after idle, since get(0) fails on an empty list.
     */
    private NativeAdWrapper nativeAd() {
        List<NativeAd> loaded = new ArrayList<>();
        NativeAd.load(7001, new NativeAd.LoadListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                loaded.add(ad);
            }

            @Override
            public void onAdLoadError(int code, String message) {
            }
        });
        DartSide.idle();
        return new NativeAdWrapper(loaded.get(0));
    }

    @Test
    public void nativeDataBindsTheAppsViewsAndItsVideo() {
        AdNetwork.video = true;
        AdNetwork.click = true;
        NativeAdWrapper ad = nativeAd();
        // With video set the pattern type is 2; the closing check shows it drops to 1 once video
        // is cleared.
        assertEquals(2, ad.getAdPatternType());
        assertEquals("Klevin ad 7001", ad.getTitle());
        assertEquals("http://klevin.local/7001/image.png", ad.getImgUrl());
        ad.setNativeAdEventListener(recorder.as(SjmNativeAdEventListener.class));
        SjmNativeAdContainer container = new SjmNativeAdContainer(app.activity);
        ad.bindAdToView(app.activity, container, new FrameLayout.LayoutParams(-1, -1), new ArrayList<>());
        ad.bindMediaView(new SjmMediaView(app.activity), recorder.as(SjmNativeAdMediaListener.class));
        DartSide.idle();
        // onSjmVideoLoaded is expected twice, and the arguments Recorder holds for it start with
        // 15000.
        assertEquals(List.of("onSjmAdShown", "onSjmAdClicked", "onSjmVideoReady", "onSjmVideoLoaded", "onSjmVideoStart",
                "onSjmVideoLoaded", "onSjmVideoCompleted"), recorder.take());
        assertEquals(15000, recorder.lastArgs.get("onSjmVideoLoaded")[0]);

        AdNetwork.video = false;
        assertEquals(1, nativeAd().getAdPatternType());
    }
}
