// Stand-in for the ad networks' servers (ad services are not rebuilt here): the run says which
// slots of which network have fill, at what eCPM, whether they are videos and whether the user
// clicks or skips. The
// networks' SDK stand-ins answer from it, on the main thread as the SDKs do, and show a plain
// placeholder view (a solid block with the network's name) where an ad view goes.
package adnet;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdNetwork {
    private static final Map<String, String> filled = new ConcurrentHashMap<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The user clicks each ad that shows. */
    public static volatile boolean click;
    /** The user skips or leaves each ad early. */
    public static volatile boolean skip;
    /** The ads served are videos; otherwise images. */
    public static volatile boolean video;

    private AdNetwork() {
    }

    /** Gives the slots fill; their eCPM is empty. */
    public static void fill(String network, String... slots) {
        for (String slot : slots) {
            filled.put(network + "/" + slot, "");
        }
    }

    public static void reset() {
        filled.clear();
        click = false;
        skip = false;
        video = false;
    }

    public static boolean hasFill(String network, String slot) {
        return filled.containsKey(network + "/" + slot);
    }

    /** The slot's eCPM, "" when none was given or the slot has no fill. */
    public static String ecpm(String network, String slot) {
        String ecpm = filled.get(network + "/" + slot);
        return ecpm == null ? "" : ecpm;
    }

    public static void post(Runnable task) {
        mainHandler.post(task);
    }

    public static View adView(Context context, String network) {
        TextView view = new TextView(context);
        view.setText(network + " AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8));
        view.setGravity(Gravity.CENTER);
        view.setMinimumHeight(120);
        return view;
    }
}
