/*
 * Tests the content-page ads, which place a provider's page fragment into a container view inside
 * the activity. setUp gives the container a generated id and adds it to the activity's content so
 * that fragment transactions can target it. shownPage() looks up whatever fragment the activity's
 * support FragmentManager holds at that id. Most cases wait on DartSide.idle() before checking,
 * while the case that passes the caller's manager checks at once.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsContentPage;
import com.torrino.sjmsdk.ad.SjmExpressContentAdListener;
import com.torrino.sjmsdk.ad.SjmTubeAd;
import com.torrino.sjmsdk.ad.SjmTubeAdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import bmh.BmhContentSdk;
import cn.xg.advert.DartSide;
import cn.xg.advert.Recorder;

@RunWith(RobolectricTestRunner.class)
public class ContentAdTest {
    private DartSide app;
    private final Recorder recorder = new Recorder();
    private FrameLayout container;

    @Before
    public void setUp() {
        app = new DartSide();
        container = new FrameLayout(app.activity);
        // FragmentManager finds a container by view id, so the container needs a real id;
        // generateViewId gives one that does not clash with other generated ids.
        container.setId(View.generateViewId());
        app.activity.addContentView(container, new FrameLayout.LayoutParams(-1, -1));
    }

    /**
     * Returns null when nothing has been added at the container id, which the unknown-placement
     * case relies on.
     */
    private Fragment shownPage() {
        return app.activity.getSupportFragmentManager().findFragmentById(container.getId());
    }

    @Test
    public void tubeAdShowsAndHidesTheKuaishouPageInTheContainer() {
        SjmTubeAd tube = new SjmTubeAd(app.activity, recorder.as(SjmTubeAdListener.class), "tube_main");
        // The fragment is taken before showAd, and the later checks show it is the same object
        // that ends up added and whose view fills the container.
        Fragment page = tube.getFragment();
        tube.showAd(container.getId());
        DartSide.idle();
        assertTrue(shownPage() instanceof KsContentPage.PageFragment);
        assertTrue(page.isAdded());
        assertFalse(page.isHidden());
        assertEquals(page.getView(), container.getChildAt(0));

        tube.hideAd();
        DartSide.idle();
        assertTrue(page.isHidden());
    }

    @Test
    public void aPageAddedWithTheCallersManagerIsAtOnceInTheContainer() {
        SjmTubeAd tube = new SjmTubeAd(app.activity, recorder.as(SjmTubeAdListener.class), "tube_main");
        tube.showAd(container.getId(), app.activity.getSupportFragmentManager());
        assertTrue(shownPage() instanceof KsContentPage.PageFragment);
    }

    @Test
    public void bmhContentIsAddedAndShownAtThePosition() {
        new SjmTubeAd(app.activity, recorder.as(SjmTubeAdListener.class), "tube_bmh").showAd(container.getId());
        DartSide.idle();
        assertTrue(shownPage() instanceof BmhContentSdk.PageFragment);
    }

    @Test
    public void expressContentGivesItsPageFragment() {
        ExpressContentAd express = new ExpressContentAd(app.activity, recorder.as(SjmExpressContentAdListener.class), "tube_main");
        assertNotNull(express.getFragment());
        express.showContentPage(container.getId());
        DartSide.idle();
        assertEquals(express.getFragment(), shownPage());
    }

    @Test
    public void anUnknownPlacementGivesTheNotFoundError() {
        SjmTubeAd tube = new SjmTubeAd(app.activity, recorder.as(SjmTubeAdListener.class), "nowhere");
        tube.showAd(container.getId());
        assertEquals(List.of("onSjmAdError:999999"), recorder.take());
        assertNull(shownPage());
        assertNull(tube.getFragment());
    }

    @Test
    public void expressContentOnANetworkItHasNoPageForSaysSo() {
        // tube_bmh is a BMH placement, for which ExpressContentAd has no page, so the constructor
        // alone reports 999997 and getFragment stays null.
        ExpressContentAd express = new ExpressContentAd(app.activity, recorder.as(SjmExpressContentAdListener.class), "tube_bmh");
        assertEquals(List.of("onSjmAdError:999997"), recorder.take());
        assertNull(express.getFragment());
    }
}
