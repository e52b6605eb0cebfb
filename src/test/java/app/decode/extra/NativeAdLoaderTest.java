/*
 * Drives NativeAdLoader against the test AdNetwork. fill decides which network has an ad for which
 * id, resume starts the load, and DartSide.idle runs the queued main-thread work so that the
 * Recorder listener sees the callbacks. The tests check that the ad lands in the container, takes
 * the mute setting and is removed by destroy. They also check that a slot is served by whichever
 * network has a fill, and that having no fill at all ends in an error code.
 */
package app.decode.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.torrino.sjmsdk.ad.natives.SjmNativeMoiveAdListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ad.KsNativeAd;
import adnet.AdNetwork;
import cn.xg.advert.DartSide;
import cn.xg.advert.Recorder;
import gdtnative.GdtNativeAd;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {
    private DartSide app;
    private final Recorder recorder = new Recorder();
    private FrameLayout container;

    @Before
    public void setUp() {
        // AdNetwork keeps its fills in static state, so it is reset before and after each test to
        // keep the tests apart.
        AdNetwork.reset();
        app = new DartSide();
        container = new FrameLayout(app.activity);
    }

    @After
    public void tearDown() {
        AdNetwork.reset();
    }

    @Test
    public void movieAdShowsInTheContainerMutesAndGoes() {
        AdNetwork.fill("ks", "4001");
        NativeAdLoader loader = new NativeAdLoader(app.activity, container, "native_main", recorder.as(SjmNativeMoiveAdListener.class));
        loader.resume();
        // The load completes, and the listener hears of it, only once the queued main-thread work
        // runs.
        DartSide.idle();
        assertEquals(List.of("onSjmAdLoaded", "onSjmAdShow"), recorder.take());
        assertEquals(1, container.getChildCount());
        assertTrue(loader.delegate instanceof KsNativeAd);

        loader.setMuted(true);
        assertTrue(loader.delegate.muted);
        loader.destroy();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aSlotWithoutFillIsRetriedOnceWithTheNextNetwork() {
        // Only gdt has a fill this time, so the same slot "native_main" is served by a
        // GdtNativeAd.
        AdNetwork.fill("gdt", "gdt_native_1");
        NativeAdLoader loader = new NativeAdLoader(app.activity, container, "native_main", recorder.as(SjmNativeMoiveAdListener.class));
        loader.resume();
        DartSide.idle();
        assertEquals(List.of("onSjmAdLoaded", "onSjmAdShow"), recorder.take());
        assertTrue(loader.delegate instanceof GdtNativeAd);

        AdNetwork.reset();
        new NativeAdLoader(app.activity, new FrameLayout(app.activity), "native_main",
                recorder.as(SjmNativeMoiveAdListener.class)).resume();
        DartSide.idle();
        // With no fill anywhere, the listener gets one error with code 500404 and no loaded or
        // shown call.
        assertEquals(List.of("onSjmAdError:500404"), recorder.take());
    }
}
