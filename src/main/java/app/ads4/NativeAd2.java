/*
 * Exposes one supplied ad item's text and image fields for native layouts and renders the item
 * into a host ViewGroup. attachContainer stores the container and calls render, which builds a
 * NativeAdImpl, attaches it and shows it in the base activity. The item and listener must be set
 * first, because the getters and render read them directly.
 */
package app.ads4;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;

import java.lang.ref.WeakReference;
import java.util.List;

import app.pair.IntPair;
import app.pair.LabeledValue;
import app.render.NativeAdImpl;
import app.base.BaseAd;

public class NativeAd2 extends BaseAd {
    public SjmDspAdItemData adItemData;
    public NativeAdListener listener;
    public IntPair callback;
    public ViewGroup container;
    public NativeAdImpl renderer;

    public NativeAd2(Activity activity, String appId, String posId) {
        super(activity, appId, posId);
    }

    @Override
    public void onAdLoaded(List<SjmDspAdItemData> data) {
    }

    @Override
    public void onAdFailed(LabeledValue error) {
    }

    public void attachContainer(ViewGroup container) {
        this.container = container;
        render();
    }

    /**
     * Each getter reads straight from adItemData, so calling one before setAdItemData throws
     * NullPointerException.
     */
    public String getDesc() {
        return adItemData.desc;
    }

    public String getImage() {
        return adItemData.image;
    }

    public String getImageThumb() {
        return adItemData.image_thumb;
    }

    public String getLogo() {
        return adItemData.logo;
    }

    public String getTitle() {
        return adItemData.title;
    }

    /**
     * Runs only while no renderer exists. When the container is missing, the renderer is still
     * kept and the listener gets error 10001, so a later attachContainer finds a renderer and
     * skips this block.
     */
    public void render() {
        if (renderer == null) {
            renderer = new NativeAdImpl(adItemData, posId, new WeakReference<NativeAd2>(this), listener);
            if (container == null) {
                listener.onError(this, new LabeledValue(10001, "容器不可见"));
            } else {
                renderer.attachTo(container);
                renderer.show(getActivity());
            }
        }
    }

    public void setAdItemData(SjmDspAdItemData adItemData) {
        this.adItemData = adItemData;
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void setCallback(IntPair callback) {
        this.callback = callback;
    }
}
