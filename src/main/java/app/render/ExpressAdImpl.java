/*
 * Keeps only the item and builds its tile on the first show that has an activity; the tile has no
 * click callback.
 */
package app.render;

import android.app.Activity;
import android.view.View;

import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;

import java.lang.ref.WeakReference;

import app.ads4.ExpressAd;
import app.ads4.ExpressAdListener;

/**
 * The express view of a DSP item, made when it is first shown.
 */
public class ExpressAdImpl {
    private final SjmDspAdItemData item;
    private View view;

    public ExpressAdImpl(SjmDspAdItemData item, String posId, WeakReference<ExpressAd> ad, ExpressAdListener listener) {
        this.item = item;
    }

    public View getView() {
        return view;
    }

    public void show(Activity activity) {
        // Only the first show with a non-null activity builds the view; until then getView returns
        // null, and later calls keep the same view.
        if (view == null && activity != null) {
            view = AdItemView.create(activity, item, null);
        }
    }
}
