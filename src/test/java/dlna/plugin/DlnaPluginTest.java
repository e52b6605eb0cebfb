/*
 * Drives the Flutter DLNA plugin through its flutter_dlna method channel from a simulated Dart
 * side, against fake media renderers placed on an in-memory Cling network. Search results come
 * back as search_callback calls on the same channel, each a list of device maps with id and name.
 * Casting needs init, a search to find devices, setDevice by the device id, setVideoNameAndUrl,
 * then startPlay, and each renderer's transport state shows what reached it.
 */
package dlna.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.fourthline.cling.transport.Network;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cn.xg.advert.DartSide;
import io.flutter.plugin.common.MethodCall;
import manager.ClingManager;
import renderer.MediaRenderer;

@RunWith(RobolectricTestRunner.class)
public class DlnaPluginTest {
    private DartSide dart;
    private List<MethodCall> searchCallbacks;
    private MediaRenderer kitchen;
    private MediaRenderer livingRoom;

    @Before
    public void setUp() throws Exception {
        kitchen = new MediaRenderer("Kitchen", "uuid:kitchen-1");
        livingRoom = new MediaRenderer("Living Room", "uuid:living-2");
        Network.place(kitchen);
        Network.place(livingRoom);
        dart = new DartSide();
        // Every call the plugin makes back to Dart on the channel is collected here, in order.
        searchCallbacks = dart.listen("flutter_dlna");
    }

    @After
    public void tearDown() {
        // destroy runs after each test so the Cling service does not carry over into the next;
        // Network.clear then removes the renderers.
        call("destroy", null);
        Network.clear();
    }

    private Object call(String method, Object arguments) {
        return dart.call("flutter_dlna", method, arguments);
    }

    /**
     * Each search_callback holds the full device list, so only the latest counts.
     */
    private List<Map<String, Object>> lastFound() {
        MethodCall last = searchCallbacks.get(searchCallbacks.size() - 1);
        assertEquals("search_callback", last.method);
        return (List<Map<String, Object>>) last.arguments;
    }

    private void castTo(String id, String title, String url) {
        call("init", null);
        call("startSearchWithTimer", null);
        call("setDevice", id);
        // Title and URL go as a two-item list, title first.
        call("setVideoNameAndUrl", new ArrayList<>(Arrays.asList(title, url)));
        call("startPlay", null);
    }

    @Test
    public void searchReportsEveryRendererAndSearchesAgainAfterAStop() throws Exception {
        call("init", null);
        // The call returns a fixed message rather than the devices, which arrive by callback.
        assertEquals("Android dlna startSearchWithTimer,use Cling ", call("startSearchWithTimer", null));
        assertEquals(2, lastFound().size());
        // Devices are listed in the order they were placed on the network.
        assertEquals("uuid:kitchen-1", lastFound().get(0).get("id"));
        assertEquals("Living Room", lastFound().get(1).get("name"));

        call("stopSearchWithTimer", null);
        Network.place(new MediaRenderer("Bedroom", "uuid:bedroom-3"));
        // After a stop, a new start searches again and finds the renderer placed in between.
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

        // stop acts on the device chosen by setDevice.
        call("stop", null);
        assertEquals("STOPPED", livingRoom.getState());
    }

    @Test
    public void destroyStopsTheServiceAndTheCallbacks() throws Exception {
        call("init", null);
        call("startSearchWithTimer", null);
        int callbacks = searchCallbacks.size();
        assertEquals("Android dlna destroy,use Cling ", call("destroy", null));
        // destroy shuts down and drops the UPnP service, so the manager holds none.
        assertNull(ClingManager.getInstance().getUpnpService());

        Network.place(new MediaRenderer("Bedroom", "uuid:bedroom-3"));
        call("startSearchWithTimer", null);
        // Once destroyed, a search sends no more callbacks even with a new renderer on the
        // network.
        assertEquals(callbacks, searchCallbacks.size());
    }

    @Test
    public void anUnknownDeviceIdOrAnEmptyTitleCastsNothing() {
        // An id no renderer has leaves no device chosen, so startPlay reaches no renderer.
        castTo("uuid:nowhere", "Big Buck Bunny", "http://media.local/bunny.mp4");
        assertEquals("NO_MEDIA_PRESENT", kitchen.getState());
        assertEquals("NO_MEDIA_PRESENT", livingRoom.getState());

        // An empty title stops the cast before any URI is set on the renderer.
        castTo("uuid:living-2", "", "http://media.local/bunny.mp4");
        assertNull(livingRoom.getTransportUri());
        assertEquals("NO_MEDIA_PRESENT", livingRoom.getState());
    }

    @Test
    public void anUnknownMethodIsNotImplemented() {
        // A method the plugin does not handle answers with the notImplemented result.
        assertEquals("notImplemented", call("pause", null));
    }
}
