/*
 * Plays each instance at most once, in a full-screen dialog that holds the item's tile and a close
 * label. A delayed task posted on the main looper reports the reward after PLAY_MS, and dismissing
 * the dialog cancels that task before it reports the close. The activity given to show is used
 * first, then the one from load.
 */
package app.render;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;

import app.ads4.RewardVideoAdListener;

/**
 * The DSP reward video's player: a full-screen dialog that plays the item for PLAY_MS. Played to
 * its end it earns the reward; the user may close it at any time.
 */
public class RewardVideoAdImpl {
    /**
     * 15000 ms, so the reward comes after 15 seconds of play.
     */
    public static final long PLAY_MS = 15000;
    private final SjmDspAdItemData item;
    private final RewardVideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;
    /**
     * Set on the first successful show and never reset, so each instance plays only once.
     */
    private boolean shown;

    public RewardVideoAdImpl(SjmDspAdItemData item, String posId, RewardVideoAdListener listener) {
        this.item = item;
        this.listener = listener;
    }

    public void load(Activity activity) {
        this.activity = activity;
    }

    /** Plays the video once; false when it can't (already shown, or no activity). */
    public boolean show(Activity activity) {
        // An activity passed to show wins over the one kept by load.
        Activity host = activity != null ? activity : this.activity;
        if (shown || host == null) {
            return false;
        }
        // The flag is set before anything is built, so any later call returns false.
        shown = true;
        // The full-screen theme makes the player cover the whole screen, without a title bar.
        Dialog player = new Dialog(host, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout content = new FrameLayout(host);
        content.addView(AdItemView.create(host, item, () -> {
            if (listener != null) {
                listener.onAdClick();
            }
        }));
        TextView close = new TextView(host);
        close.setText("关闭");
        // The close label dismisses the dialog, which goes through the same dismiss listener as a
        // back press.
        close.setOnClickListener(v -> player.dismiss());
        content.addView(close);
        player.setContentView(content);
        // end only reports the reward; it does not close the player.
        Runnable end = () -> {
            if (listener != null) {
                listener.onReward();
            }
        };
        player.setOnDismissListener(d -> {
            // Dismissal cancels a pending reward. Closing at 10 s reports only the close; closing
            // at 20 s comes after the reward fired at 15 s, then reports the close.
            handler.removeCallbacks(end);
            if (listener != null) {
                listener.onAdClose();
            }
        });
        player.show();
        if (listener != null) {
            listener.onAdShow();
        }
        // The timer starts after the show is reported, so PLAY_MS counts from the moment the
        // dialog appears.
        handler.postDelayed(end, PLAY_MS);
        return true;
    }
}
