/*
 * Adds no behaviour to BaseContent; the express listener is passed where BaseContent takes a
 * content listener.
 */
package adbase;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmExpressContentAdListener;

/**
 * Base of the express content pages.
 */
public abstract class BaseExpressContent extends BaseContent {

    public BaseExpressContent(Activity activity, SjmExpressContentAdListener listener, String placementId) {
        super(activity, listener, placementId);
    }
}
