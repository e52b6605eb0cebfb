/*
 * Passes the activity, express listener and placement id unchanged to KuaishouContentPageAd and
 * adds no behaviour of its own.
 */
package ad;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmExpressContentAdListener;

/**
 * The Kuaishou express content page: the Kuaishou content page of the slot.
 */
public class KsExpressContentAd extends KuaishouContentPageAd {

    public KsExpressContentAd(Activity activity, SjmExpressContentAdListener listener, String placementId) {
        super(activity, listener, placementId);
    }
}
