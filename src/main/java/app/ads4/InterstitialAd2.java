/*
 * Holds one ad item supplied through the setters and shows it as an interstitial through an
 * InterstitialAdImpl. That renderer gets the item, the placement id, a weak reference to this
 * object and the listener. The inherited load and failure callbacks are empty.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;

import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;

import java.lang.ref.WeakReference;
import java.util.List;

import app.pair.IntPair;
import app.pair.LabeledValue;
import app.render.InterstitialAdImpl;
import app.base.BaseAd;

public class InterstitialAd2 extends BaseAd {
    public SjmDspAdItemData adItemData;
    public InterstitialAdListener listener;
    public IntPair callback;

    public InterstitialAdImpl renderer;

    public InterstitialAd2(Activity activity, String appId, String posId) {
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
     * Display happens only on the call that creates the renderer, and later calls do nothing,
     * unlike ExpressAd.show, which redisplays each time.
     */
    public void show() {
        if (renderer == null) {
            renderer = new InterstitialAdImpl(adItemData, posId, new WeakReference<>(this), listener);
            renderer.show(getActivity());
        }
    }

    public void setAdItemData(SjmDspAdItemData adItemData) {
        this.adItemData = adItemData;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setCallback(IntPair callback) {
        this.callback = callback;
    }
}
