/*
 * Covers DuoWanAd, the task-wall ad, which hands its work to a delegate. For the task_wall
 * placement that delegate is a DuoWanAdTask whose reporter carries the app id. The tests call the
 * delegate directly for the list fragment and the task lists, call jumpAdList on the wall to start
 * an activity, and check that the host-side AdWrapper bridge opens the same wall. The stub network
 * is reset around each test.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.duoyou.task.openapi.DyAdApi;
import com.torrino.sjmsdk.ad.SjmDwTaskListener;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import adnet.AdNetwork;
import ads.bridge.AdWrapper;
import app.adtask.DuoWanAdTask;
import cn.xg.advert.DartSide;
import cn.xg.advert.Recorder;

@RunWith(RobolectricTestRunner.class)
public class DuoWanAdTest {
    private DartSide app;
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() {
        AdNetwork.reset();
        app = new DartSide();
    }

    @After
    public void tearDown() {
        AdNetwork.reset();
    }

    @Test
    public void taskWallGivesItsListFragmentItsPagesAndItsTasks() {
        AdNetwork.fill("duoyou", "dw_wall_1");
        DuoWanAd wall = new DuoWanAd(app.activity, recorder.as(SjmDwTaskListener.class), "task_wall");
        assertTrue(wall.delegate instanceof DuoWanAdTask);
        assertEquals("xg_advert", wall.delegate.reporter.appId);

        // The fragment arrives synchronously as the argument of onSjmAdLoadFragment, while the
        // task-list results are only checked after idle.
        wall.delegate.loadAdListFragment("dw_wall_1", 0);
        assertTrue(recorder.lastArgs.get("onSjmAdLoadFragment")[0] instanceof DyAdApi.AdListFragment);
        wall.jumpAdList("dw_wall_1", 2);
        assertEquals("com.duoyou.task.AD_LIST", shadowOf(app.activity).getNextStartedActivity().getAction());
        wall.delegate.loadTaskList("dw_wall_1", "game", 1, 20, "");
        // dw_other has no fill, so this second call is expected to end in onSjmAdError:404 after
        // the successful onSjmTaskList.
        wall.delegate.loadTaskList("dw_other", "game", 1, 20, "");
        DartSide.idle();
        assertEquals(List.of("onSjmAdLoadFragment", "onSjmTaskList", "onSjmAdError:404"), recorder.take());
    }

    @Test
    public void theHostBridgeOpensTheTaskWall() {
        // The started activity's intent is expected to carry the fourth constructor argument as
        // its slotId extra.
        AdWrapper bridge = new AdWrapper(app.activity, "task_wall", "DuoWanAD", "xg_advert", "dw_wall_1", "", 0);
        bridge.load();
        bridge.show();
        assertEquals("dw_wall_1", shadowOf(app.activity).getNextStartedActivity().getStringExtra("slotId"));
    }

    @Test
    public void aPlacementOnAnotherNetworkOrNoneIsRefused() throws Exception {
        // This config makes task_ks a DuoWanAD placement on the ks network, so the first
        // constructor reports 999997 and the unknown placement reports 999999, in that order.
        SjmSdkConfig.instance().load(new JSONObject(
                "{\"placements\":{\"task_ks\":{\"DuoWanAD\":[{\"platform\":\"ks\",\"posId\":\"1\"}]}}}"));
        new DuoWanAd(app.activity, recorder.as(SjmDwTaskListener.class), "task_ks");
        new DuoWanAd(app.activity, recorder.as(SjmDwTaskListener.class), "nowhere");
        assertEquals(List.of("onSjmAdError:999997", "onSjmAdError:999999"), recorder.take());
    }
}
