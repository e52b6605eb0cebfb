/*
 * attachTo must run before show, because show uses the view that attachTo creates. The listener
 * gets the weakly held ad, and no callback fires once that ad has been collected.
 */
package app.render;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;

import java.lang.ref.WeakReference;

import app.ads4.NativeAd2;
import app.ads4.NativeAdListener;

/**
 * A DSP item's view in the app's container.
 */
public class NativeAdImpl {
    private final SjmDspAdItemData item;
    private final WeakReference<NativeAd2> ad;
    private final NativeAdListener listener;
    private View view;

    public NativeAdImpl(SjmDspAdItemData item, String posId, WeakReference<NativeAd2> ad, NativeAdListener listener) {
        this.item = item;
        this.ad = ad;
        this.listener = listener;
    }

    public void attachTo(ViewGroup container) {
        // The container's context is cast to Activity, so a container in a non-activity context
        // throws here.
        view = AdItemView.create((Activity) container.getContext(), item, () -> {
            if (listener != null && ad.get() != null) {
                listener.onAdClick(ad.get());
            }
        });
        // The view stays invisible until show, so the attached tile is not seen before the show is
        // reported.
        view.setVisibility(View.INVISIBLE);
        // Any earlier content of the container is removed, so the ad's view is its only child.
        container.removeAllViews();
        container.addView(view);
    }

    public void show(Activity activity) {
        view.setVisibility(View.VISIBLE);
        if (listener != null && ad.get() != null) {
            listener.onAdShow(ad.get());
        }
    }
}
