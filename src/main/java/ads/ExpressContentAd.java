/*
 * Builds a KsExpressContentAd behind a content-page wrapper for one slot. The slot is marked as
 * requested and its config is read under the tag "ContentAD"; a missing or invalid config raises
 * 999999 through onSjmAdError. For "ks" it initialises the SDK when needInit is 1 and builds the
 * delegate, which hideContentPage, showContentPage and getFragment forward to.
 */
package ads;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmExpressContentAdListener;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import adcache.AdCacheManager;
import adbase.BaseExpressContent;
import app.util.strdecode.ExpressAware;
import ad.KsExpressContentAd;

public class ExpressContentAd extends BaseExpressContent implements ExpressAware {

    /**
     * Typed as the concrete KsExpressContentAd; stays null after either error in the constructor.
     */
    public KsExpressContentAd delegate;

    public ExpressContentAd(Activity activity, SjmExpressContentAdListener adListener, String posId) {
        super(activity, adListener, posId);
        AdCacheManager.getInstance().markRequested(posId);
        SjmSdkConfig sdkConfig = SjmSdkConfig.instance();
        SjmSdkConfig.AdConfig adConfig = sdkConfig.getAdConfig(posId, "ContentAD");

        if (adConfig == null || !adConfig.isValid()) {
            this.onSjmAdError(new SjmAdError(999999, "未找到广告位"));
            return;
        }
        // Only "ks" creates a delegate. Other platforms leave it null and report 999997.
        if (adConfig.platform.equals("ks")) {
            // Failures reading pm_appid, including a null extra, leave appId empty and select the
            // context-only init.
            if (adConfig.needInit == 1) {
                String appId = "";
                try{
                    appId = adConfig.extra.getString("pm_appid");

                }catch (Throwable e){

                }
                if(TextUtils.isEmpty(appId)){
                    KsSdkInit.init(activity.getApplicationContext());
                }else{
                    KsSdkInit.init(activity.getApplicationContext(), appId);
                }

            }
            // The configured posId, not the requested one, goes to the delegate together with the
            // caller's listener.
            delegate = new KsExpressContentAd(activity, adListener, adConfig.posId);
            return;
        }
        this.onSjmAdError(new SjmAdError(999997, "Platform not support..."));

    }

    /**
     * hideContentPage and showContentPage are no-ops until the constructor has built a delegate.
     */
    @Override
    public void hideContentPage() {
        if (delegate != null) {
            delegate.hideContentPage();
        }
    }

    @Override
    public void showContentPage(int viewId) {
        if (delegate != null) {
            delegate.showContentPage(viewId);
        }
    }

    @Override
    public Fragment getFragment() {
        // Without a delegate there is no page.
        return delegate != null ? delegate.getFragment() : null;
    }
}
