/*
 * Starts MainActivity under Robolectric and talks to its Flutter engine over method channels.
 * listen installs a handler that records incoming calls. call sends a method and drains the main
 * looper so that the reply, which arrives as a callback, is stored before call returns. idle runs
 * queued main-thread work, and await repeats that until a condition set by work on other threads
 * holds.
 */
package cn.xg.advert;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Plays the Dart side of the app started under Robolectric: calls its channels and keeps what
 * the app sends back.
 */
public class DartSide {
    /**
     * setup takes the activity through create, start and resume, so its engine and messenger exist
     * before any channel is used.
     */
    public final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * Every channel here uses the engine's Dart messenger, so calls reach the handlers the app
     * registered.
     */
    public final BinaryMessenger messenger = activity.getFlutterEngine().getDartExecutor().getDartMessenger();

    /** The calls the app makes on the channel from now on, each checked to come on the main thread. */
    public List<MethodCall> listen(String channel) {
        List<MethodCall> received = new ArrayList<>();
        // Setting a handler replaces any earlier handler on the same channel name.
        new MethodChannel(messenger, channel).setMethodCallHandler((call, result) -> {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new AssertionError(call.method + " came off the main thread");
            }
            received.add(call);
            // Each call is answered with null so that the app's pending result completes.
            result.success(null);
        });
        return received;
    }

    /** Calls a method and runs what the main thread has to do; the reply, or "notImplemented". */
    public Object call(String channel, String method, Object arguments) {
        // A one-slot array holds the reply, because the callback cannot assign to a local
        // variable.
        Object[] reply = new Object[1];
        new MethodChannel(messenger, channel).invokeMethod(method, arguments, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply[0] = result;
            }

            @Override
            public void error(String code, String message, Object details) {
                // An error becomes one string; for example, code 404 with message missing gives
                // "error 404 missing".
                reply[0] = "error " + code + " " + message;
            }

            @Override
            public void notImplemented() {
                reply[0] = "notImplemented";
            }
        });
        idle();
        // Stays null if no reply came during idle.
        return reply[0];
    }

    public static void idle() {
        // Runs every task now due on the main looper, on the calling thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds, as work of other threads comes back to it. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks up to 250 times with 20 ms sleeps in between, so it gives up after about 5
        // seconds.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        // The condition is checked once more after the last idle, so a condition met in the final
        // round still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
