/*
 * Requests draw-style video ads from the Ks ad SDK and hands them to the listener, each wrapped as
 * an SjmExpressFeedFullVideoAd. setAdIndex starts a load only when none is pending. The loading
 * flag set in loadDrawAds is cleared by onDrawAdLoad or onError, so requests made in the meantime
 * are dropped, not queued.
 */
package ad;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmSize;
import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoAd;
import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoListener;

import java.util.ArrayList;
import java.util.List;

import feedbase.BaseFeedAd;

public class KuaishouDrawAdLoader extends BaseFeedAd implements KsLoadManager.DrawAdListener {

    /**
     * While true, setAdIndex ignores new requests. Both load callbacks reset it.
     */
    public boolean loading = false;


    public KuaishouDrawAdLoader(Activity activity, String adPlacementId, SjmSize size, SjmExpressFeedFullVideoListener listener) {
        super(activity, adPlacementId, size, listener);

    }

    public final void loadDrawAds(int itemCount) {
        loading = true;
        // adNum asks for itemCount ads in one request; for example, setAdIndex(3) asks for three.
        // A non-numeric adPosId makes Long.parseLong throw here.
        KsScene scene = new KsScene.Builder(Long.parseLong(adPosId)).adNum(itemCount).build();
        KsAdSDK.getLoadManager().loadDrawAd(scene,this);
    }

    @Override
    public void setAdIndex(int itemCount) {
        if (!loading) {
            loadDrawAds(itemCount);
        }
    }


    @Override
    public void onDrawAdLoad(List<KsDrawAd> adModels) {
        loading = false;
        // A null or empty list is treated as a failure and reported through onSjmAdError, not as a
        // load with zero ads.
        if (adModels != null && !adModels.isEmpty()) {
            List<SjmExpressFeedFullVideoAd> adWrapperList = new ArrayList<>();
            for (KsDrawAd drawAd : adModels) {
                KuaishouDrawAdWrapper wrapper = new KuaishouDrawAdWrapper(getActivity(), drawAd);
                adWrapperList.add(wrapper);
            }
            // onSjmAdLoaded runs before the listener receives the list, which holds one wrapper
            // per returned ad in the SDK's order.
            onSjmAdLoaded();
            if (listener != null)
                listener.onSjmFeedFullVideoLoad(adWrapperList);
        } else {
            SjmAdError adError = new SjmAdError(99999, "广告数据为空");
            onSjmAdError(adError);
        }
    }

    @Override
    public void onError(int code, String msg) {
        loading = false;
        SjmAdError adError = new SjmAdError(code, msg);
        onSjmAdError(adError);
    }


}
