/*
 * Fetches a splash ad through BaseAd and displays it in a host container. showIn records the
 * container and starts loading. onAdLoaded then wraps the first item in a SplashAdImpl, preloads
 * it, fires onReady and fills any container recorded earlier. setContainer can also be called
 * later, for example from onReady, to fill a container directly.
 */
package app.ads4;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;

import java.util.List;

import app.pair.LabeledValue;
import app.render.SplashAdImpl;
import app.base.BaseAd;

public class SplashAd extends BaseAd {
    public SjmDspAdItemData adItemData;
    public SplashAdListener listener;
    public int timeoutMs;
    public ViewGroup container; // 容器

    public SplashAdImpl renderer;


    public SplashAd(Activity activity, SplashAdListener listener, String appId, String posId, int timeoutMs, int timeout) {
        super(activity, appId, posId);
        this.adType = "Splash";
        this.listener = listener;
        this.timeoutMs = timeoutMs;
        // timeoutMs is only kept as a field, while the separate timeout argument goes to the base
        // setTimeout.
        setTimeout(timeout);
    }

    @Override
    public void onAdLoaded(List<SjmDspAdItemData> data) {
        //处理广告数据
        adItemData = data.get(0);
        renderer = new SplashAdImpl(adItemData, posId, listener);
        renderer.load(getActivity());
        ViewGroup given = container;
        notifyReady();
        // A container given earlier through showIn is filled now that the renderer exists; one
        // set from onReady is already filled.
        if (given != null) {
            setContainer(given);
        }
    }

    @Override
    public void onAdFailed(LabeledValue error) {
        notifyError(error);
    }

    public void load() {
        loadAd();
    }

    public void notifyError(LabeledValue error) {
        if (listener != null) {
            listener.onError(error);
        }
    }

    public void notifyReady() {
        if (listener != null) {
            listener.onReady();
        }
    }

    /**
     * 设置容器
     */
    public void setContainer(ViewGroup container) {
        this.container = container;
        renderInContainer();
    }

    /**
     * Reads renderer without a null check, so a non-null container before a load completes throws
     * NullPointerException. setContainer therefore has to wait until onReady.
     */
    public final void renderInContainer() {
        if (container != null) {
            renderer.showIn(container);
        }
    }

    /** 装入到容器*/
    public void showIn(ViewGroup container) {
        this.container = container;
        load();
    }
}
