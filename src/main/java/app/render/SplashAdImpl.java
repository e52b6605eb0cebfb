/*
 * load keeps the activity that showIn later uses to build the tile. showIn puts the tile in the
 * container, reports the show, and after SHOW_MS removes the tile and reports the close.
 */
package app.render;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;

import app.ads4.SplashAdListener;

/**
 * The DSP splash: the item's view in the container for SHOW_MS, then gone.
 */
public class SplashAdImpl {
    /**
     * 5000 ms, so the splash stays for 5 seconds.
     */
    public static final long SHOW_MS = 5000;
    private final SjmDspAdItemData item;
    private final SplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;

    public SplashAdImpl(SjmDspAdItemData item, String posId, SplashAdListener listener) {
        this.item = item;
        this.listener = listener;
    }

    public void load(Activity activity) {
        this.activity = activity;
    }

    public void showIn(ViewGroup container) {
        // The activity comes from load, so load must be called first.
        View view = AdItemView.create(activity, item, () -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        // The container's earlier children are removed so that the splash is its only content.
        container.removeAllViews();
        container.addView(view);
        if (listener != null) {
            listener.onAdShow();
        }
        // The delayed task removes only its own view and reports the close; nothing here cancels
        // it, so it runs even after the user has left.
        handler.postDelayed(() -> {
            container.removeView(view);
            if (listener != null) {
                listener.onAdClose();
            }
        }, SHOW_MS);
    }
}
