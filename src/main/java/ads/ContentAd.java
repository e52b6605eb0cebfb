/*
 * Wraps a content-page ad behind a delegate chosen once in the constructor. It marks the slot as
 * requested, looks up its config under the fixed tag "ContentAD", and reports 999999 through
 * onSjmAdError when the config is missing or invalid. A "ks" platform builds a
 * KuaishouContentPageAd, first initialising the SDK when needInit is 1, and "BMH" builds a
 * FragmentContentAd; the page methods then forward to that delegate.
 */
package ads;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmContentAdListener;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import adcache.AdCacheManager;
import adbase.BaseContent;
import app.util.strdecode.ContentAware;
import app.secure.xor.FragmentContentAd;
import ad.KuaishouContentPageAd;

public class ContentAd extends BaseContent implements ContentAware {


    /**
     * Assigned at most once, in the constructor; null whenever construction reported an error.
     */
    public BaseContent delegate;

    public ContentAd(Activity activity, SjmContentAdListener adListener, String posId) {
        super(activity, adListener, posId);
        AdCacheManager.getInstance().markRequested(posId);
        SjmSdkConfig sdkConfig = SjmSdkConfig.instance();
        SjmSdkConfig.AdConfig adConfig = sdkConfig.getAdConfig(posId, "ContentAD");

        if (adConfig == null || !adConfig.isValid()) {
            this.onSjmAdError(new SjmAdError(999999, "未找到广告位"));
            return;
        }
        // Only "ks" and "BMH" create a delegate. Any other platform leaves delegate null and
        // reports 999997.
        if (adConfig.platform.equals("ks")) {
            // A null extra or a missing pm_appid throws inside the try and leaves appId empty,
            // which picks the init overload that takes only the application context.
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
            // The delegate receives the caller's adListener and the configured posId rather than
            // the requested one; the return skips the unsupported-platform error below.
            delegate = new KuaishouContentPageAd(activity, adListener, adConfig.posId);
            return;
        }
        if (adConfig.platform.equals("BMH")) {
            delegate = new FragmentContentAd(activity, adListener, adConfig.posId);
            return;
        }
        this.onSjmAdError(new SjmAdError(999997, "Platform not support..."));

    }

    @Override
    public void hideContentPage() {
        // hideContentPage, showContentPage and addContentPage do nothing while there is no delegate.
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
    public void addContentPage(int containerViewId, FragmentManager fragmentManager) {
        if (delegate != null) {
            delegate.addContentPage(containerViewId, fragmentManager);
        }
    }

    @Override
    public Fragment getFragment() {
        // Without a delegate there is no page, as in SjmTubeAd.getFragment.
        return delegate != null ? delegate.getFragment() : null;
    }
}
