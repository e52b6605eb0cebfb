package cn.xg.advert;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.fourthline.cling.transport.Network;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import renderer.MediaRenderer;

/**
 * Starts the app under Robolectric (MainActivity built and resumed) and plays the Dart side:
 * it calls the app's channels and prints each reply and each call the app makes back.
 * Run it with the README's start command; it is not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    private BinaryMessenger dart;

    @Test
    public void run() throws Exception {
        MediaRenderer livingRoom = new MediaRenderer("Living Room TV", "uuid:living-room-tv");
        Network.place(new MediaRenderer("Kitchen Speaker", "uuid:kitchen-speaker"));
        Network.place(livingRoom);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = activity.getFlutterEngine().getDartExecutor().getDartMessenger();

        System.out.println("== DLNA casting");
        MethodChannel dlna = channel("flutter_dlna");
        call(dlna, "init", null);
        call(dlna, "startSearchWithTimer", null);
        call(dlna, "stopSearchWithTimer", null);
        call(dlna, "setDevice", "uuid:living-room-tv");
        call(dlna, "setVideoNameAndUrl", new ArrayList<>(Arrays.asList("Big Buck Bunny", "http://media.local/bunny.mp4")));
        call(dlna, "startPlay", null);
        System.out.println("renderer Living Room TV: " + livingRoom.getState() + " " + livingRoom.getTransportUri());
        call(dlna, "stop", null);
        System.out.println("renderer Living Room TV: " + livingRoom.getState());
        call(dlna, "destroy", null);
    }

    /** The Dart end of a channel: prints what the app sends on it. */
    private MethodChannel channel(String name) {
        MethodChannel channel = new MethodChannel(dart, name);
        channel.setMethodCallHandler((call, result) -> {
            System.out.println("app -> dart  " + name + " " + call.method + " " + call.arguments);
            result.success(null);
        });
        return channel;
    }

    private void call(MethodChannel channel, String method, Object arguments) {
        channel.invokeMethod(method, arguments, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                System.out.println("dart -> app  " + method + " " + arguments + " => " + result);
            }

            @Override
            public void error(String code, String message, Object details) {
                System.out.println("dart -> app  " + method + " " + arguments + " => error " + code + " " + message);
            }

            @Override
            public void notImplemented() {
                System.out.println("dart -> app  " + method + " " + arguments + " => notImplemented");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }
}
