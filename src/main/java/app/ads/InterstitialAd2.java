/*
 * Interstitial ad wrapper over BaseAdWrapper whose load runs reset and then clears the public show
 * flag, which no code in this class sets to true.
 */
package app.ads;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmInterstitialAdListener;

import adapter.BaseAdWrapper;

public class InterstitialAd2 extends BaseAdWrapper {

    public boolean show;

    /**
     * 构造函数.
     *
     * @param activity 当前activity
     * @param placementId 本次拉取广告的posid
     * @param listener 监听回调
     */
    public InterstitialAd2(Activity activity, String placementId,
            SjmInterstitialAdListener listener) {
        super(activity, placementId, listener);
    }

    @Override
    public void showWithActivity(Activity ac) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showAd() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void load() {
        reset();
        // Runs after reset, so the flag reads false once load returns, whatever reset does.
        show = false;
    }

    public final void reset() {

    }
}
