package dlna.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.fourthline.cling.transport.Network;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cn.xg.advert.MainActivity;
import io.flutter.plugin.common.MethodChannel;
import manager.ClingManager;
import renderer.MediaRenderer;

@RunWith(RobolectricTestRunner.class)
public class DlnaPluginTest {
    private final List<List<Map<String, Object>>> searchCallbacks = new ArrayList<>();
    private MethodChannel dart;
    private MediaRenderer kitchen;
    private MediaRenderer livingRoom;

    @Before
    public void setUp() throws Exception {
        kitchen = new MediaRenderer("Kitchen", "uuid:kitchen-1");
        livingRoom = new MediaRenderer("Living Room", "uuid:living-2");
        Network.place(kitchen);
        Network.place(livingRoom);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = new MethodChannel(activity.getFlutterEngine().getDartExecutor().getDartMessenger(), "flutter_dlna");
        dart.setMethodCallHandler((call, result) -> {
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            assertEquals("search_callback", call.method);
            searchCallbacks.add((List<Map<String, Object>>) call.arguments);
            result.success(null);
        });
    }

    @After
    public void tearDown() {
        call("destroy", null);
        Network.clear();
    }

    private Object call(String method, Object arguments) {
        Object[] reply = new Object[1];
        dart.invokeMethod(method, arguments, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply[0] = result;
            }

            @Override
            public void error(String code, String message, Object details) {
                reply[0] = "error " + code;
            }

            @Override
            public void notImplemented() {
                reply[0] = "notImplemented";
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return reply[0];
    }

    private List<Map<String, Object>> lastFound() {
        return searchCallbacks.get(searchCallbacks.size() - 1);
    }

    private void castTo(String id, String title, String url) {
        call("init", null);
        call("startSearchWithTimer", null);
        call("setDevice", id);
        call("setVideoNameAndUrl", new ArrayList<>(Arrays.asList(title, url)));
        call("startPlay", null);
    }

    @Test
    public void searchReportsEveryRendererAndSearchesAgainAfterAStop() throws Exception {
        call("init", null);
        assertEquals("Android dlna startSearchWithTimer,use Cling ", call("startSearchWithTimer", null));
        assertEquals(2, lastFound().size());
        assertEquals("uuid:kitchen-1", lastFound().get(0).get("id"));
        assertEquals("Living Room", lastFound().get(1).get("name"));

        call("stopSearchWithTimer", null);
        Network.place(new MediaRenderer("Bedroom", "uuid:bedroom-3"));
        call("startSearchWithTimer", null);
        assertEquals(3, lastFound().size());
    }

    @Test
    public void castsToTheChosenRendererAndStops() {
        castTo("uuid:living-2", "Big Buck Bunny", "http://media.local/bunny.mp4");
        assertEquals("PLAYING", livingRoom.getState());
        assertEquals("http://media.local/bunny.mp4", livingRoom.getTransportUri());
        assertTrue(livingRoom.getMetadata().contains("<dc:title>Big Buck Bunny</dc:title>"));
        assertEquals("NO_MEDIA_PRESENT", kitchen.getState());

        call("stop", null);
        assertEquals("STOPPED", livingRoom.getState());
    }

    @Test
    public void destroyStopsTheServiceAndTheCallbacks() throws Exception {
        call("init", null);
        call("startSearchWithTimer", null);
        int callbacks = searchCallbacks.size();
        assertEquals("Android dlna destroy,use Cling ", call("destroy", null));
        assertNull(ClingManager.getInstance().getUpnpService());

        Network.place(new MediaRenderer("Bedroom", "uuid:bedroom-3"));
        call("startSearchWithTimer", null);
        assertEquals(callbacks, searchCallbacks.size());
    }

    @Test
    public void anUnknownDeviceIdOrAnEmptyTitleCastsNothing() {
        castTo("uuid:nowhere", "Big Buck Bunny", "http://media.local/bunny.mp4");
        assertEquals("NO_MEDIA_PRESENT", kitchen.getState());
        assertEquals("NO_MEDIA_PRESENT", livingRoom.getState());

        castTo("uuid:living-2", "", "http://media.local/bunny.mp4");
        assertNull(livingRoom.getTransportUri());
        assertEquals("NO_MEDIA_PRESENT", livingRoom.getState());
    }

    @Test
    public void anUnknownMethodIsNotImplemented() {
        assertEquals("notImplemented", call("pause", null));
    }
}
