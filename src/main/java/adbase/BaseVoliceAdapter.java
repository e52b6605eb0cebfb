/*
 * Base of the voice red-packet adapters. It keeps its own SjmVoliceAdListener because BaseAd
 * receives no listener. userId and rewardName are filled in by VoliceDispatcher when it builds the
 * adapter, before loadAd runs. Errors go to the voice listener only when BaseAd's retry returns
 * false.
 */
package adbase;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmAdListener;
import com.torrino.sjmsdk.ad.SjmVoliceAdListener;

import app.codec9.BaseAd;

/**
 * Base of the voice red-packet adapters.
 */
public abstract class BaseVoliceAdapter extends BaseAd<SjmAdListener> {
    public final SjmVoliceAdListener voliceListener;
    public String userId;
    public String rewardName;

    public BaseVoliceAdapter(Activity activity, String placementId, SjmVoliceAdListener listener) {
        // BaseAd gets null, so its listener field stays null, and this adapter's events must go
        // through voliceListener.
        super(activity, placementId, null);
        this.voliceListener = listener;
    }

    public abstract void loadAd();

    public abstract void showAd();

    @Override
    public void onSjmAdError(SjmAdError error) {
        if (!retry(error)) {
            // There is no null check, so the voice listener must be set.
            voliceListener.onSjmAdError(error);
        }
    }
}
