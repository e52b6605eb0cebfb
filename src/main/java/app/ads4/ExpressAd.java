/*
 * Wraps one ad item that the caller has already fetched and shows it as an express ad. The caller
 * provides the item and listener through the setters, and show then lazily builds an ExpressAdImpl
 * renderer from them. The inherited load and failure callbacks are empty, so this object never
 * fetches data itself.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;

import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;

import java.lang.ref.WeakReference;
import java.util.List;

import app.pair.IntPair;
import app.pair.LabeledValue;
import app.render.ExpressAdImpl;
import app.base.BaseAd;

public class ExpressAd extends BaseAd {
    public SjmDspAdItemData adItemData;
    public ExpressAdListener listener;
    public IntPair callback;

    public ExpressAdImpl renderer;

    public ExpressAd(Activity activity, String appId, String posId) {
        super(activity, appId, posId);
    }

    @Override
    public void onAdLoaded(List<SjmDspAdItemData> data) {
    }

    @Override
    public void onAdFailed(LabeledValue error) {
    }

    public View getView() {
        if (renderer != null) {
            return renderer.getView();
        }
        return null;
    }

    /**
     * The renderer is built once, from the item, placement id and listener set at the first call,
     * so later setter changes don't reach it. Render success is reported with zero width and
     * height, and only when the renderer yields a view and a listener exists.
     */
    public void show() {
        if (renderer == null) {
            renderer = new ExpressAdImpl(adItemData, posId, new WeakReference<ExpressAd>(this), listener);
        }
        if (renderer != null) {
            renderer.show(getActivity());
            if (renderer.getView() != null && listener != null) {
                listener.onRenderSuccess(renderer.getView(), 0, 0);
            }
        }
    }

    public void setAdItemData(SjmDspAdItemData adItemData) {
        this.adItemData = adItemData;
    }

    public void setListener(ExpressAdListener listener) {
        this.listener = listener;
    }

    public void setCallback(IntPair callback) {
        this.callback = callback;
    }
}
