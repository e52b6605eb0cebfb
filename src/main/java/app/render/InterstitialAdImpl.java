/*
 * Each show builds a new tile inside a new dialog. It reports a click through the tile, a close
 * when the dialog is dismissed by any means, and a show once the dialog is up.
 */
package app.render;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;

import java.lang.ref.WeakReference;

import app.ads4.InterstitialAd2;
import app.ads4.InterstitialAdListener;

/**
 * A DSP item shown in a dialog over the activity.
 */
public class InterstitialAdImpl {
    private final SjmDspAdItemData item;
    private final InterstitialAdListener listener;
    private View view;

    /**
     * posId and ad are accepted but not stored.
     */
    public InterstitialAdImpl(SjmDspAdItemData item, String posId, WeakReference<InterstitialAd2> ad,
                              InterstitialAdListener listener) {
        this.item = item;
        this.listener = listener;
    }

    public View getView() {
        return view;
    }

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity);
        // A second show builds a new view and dialog; getView returns only the latest.
        view = AdItemView.create(activity, item, () -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        dialog.setContentView(view);
        // Any dismissal reports a close, whether it comes from a back press, an outside touch or
        // code.
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onAdClose();
            }
        });
        dialog.show();
        // onAdShow follows dialog.show, so listeners hear it once the dialog is visible.
        if (listener != null) {
            listener.onAdShow();
        }
    }
}
