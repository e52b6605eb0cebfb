/*
 * Picks and drives one banner implementation per ad slot from the slot's SDK configuration. The
 * constructor marks the slot as requested in AdCacheManager, fetches its config under this.tag and
 * calls loadDelegate, which maps the platform string to a concrete banner, configures it and
 * stores it in baseAdAdapter. resume, setVisibility and attachContainer forward to that adapter
 * and do nothing until one exists. On onRetry, a placement id not yet in requestedAdPlacementIds
 * triggers one retry: retryWithLunXun asks the config for a rotation entry, rebuilds the adapter,
 * reattaches the stored container and resumes it unless hasError is set.
 */
package ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmBannerAdListener;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import java.util.HashSet;

import adcache.AdCacheManager;
import adapter.BaseAdAdapter;
import adbase.BannerExtra;
import adbase.BaseBanner;
import app.ads3.FeedBannerAd;
import app.util.strdecode.BannerAware;
import csjbd.CsjBdBanner;
import gdt.GdtBanner;
import gdt.GdtSdk;
import ad.KuaishouFeedAd;
import mtg.MtgBanner;
import selfad.SelfBanner;
import sigbd.SigBdBanner;
import tt.TtBanner;
import tt.TtSdk;
import xfly.XflyBanner;
import yx.YxBanner;

/**
 * BannerAd
 *
 * <p>负责根据广告位配置选择并初始化合适的 banner 广告实现（支持多平台及轮询/重试逻辑）。
 * 继承自 {@link BaseBanner} 并实现自定义的重试回调 {@link BaseAdAdapter.BannerListener}。
 */
public class BannerAd extends BaseBanner  implements BaseAdAdapter.BannerListener, BannerAware {

    /**
     * The concrete banner built by the last platform match in loadDelegate; null until then, and
     * left as it was when a later call matches no platform branch.
     */
    public BaseBanner baseAdAdapter;
    /**
     * Set to true only when loadDelegate gets a missing or invalid config together with a caller
     * error; nothing here sets it back to false, so once set, retryWithLunXun stops calling
     * resume.
     */
    public boolean hasError = false;

    /**
     * Placement ids already passed through onRetry; a repeated id ends the rotation with an error
     * instead of another retry.
     */
    public HashSet<String> requestedAdPlacementIds;


    public BannerAd(Activity activity, String posId, SjmBannerAdListener adListener) {
        this(activity, posId, adListener, null);
    }

    /**
     * Remembered so retryWithLunXun can attach it to a freshly built adapter; attachContainer
     * updates it.
     */
    public ViewGroup container;

    public BannerAd(Activity activity, String posId, SjmBannerAdListener adListener, ViewGroup container) {
       super(activity,posId,adListener,container);
        this.container = container;
        // The field has no initializer, so the set is created here unless something has already
        // assigned it.
        if (requestedAdPlacementIds == null) {
            requestedAdPlacementIds = new HashSet<>();
        }
        // The slot is recorded with the shared cache before the config lookup, whether or not a
        // config is found.
        AdCacheManager.getInstance().markRequested(posId);

        SjmSdkConfig sdkConfig = SjmSdkConfig.instance();
        SjmSdkConfig.AdConfig adConfig = sdkConfig.getAdConfig(posId,this.tag);

        // 加载代理实现
        loadDelegate(adConfig, null);
    }

    /**
     * resume and setVisibility do nothing until loadDelegate has built an adapter.
     */
    @Override
    public void resume() {
        if (baseAdAdapter != null) {
            baseAdAdapter.resume();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (baseAdAdapter != null) {
            baseAdAdapter.setVisibility(visibility);
        }
    }

    /**
     * 将实际的广告 view attach 到容器
     *
     * @param container 容器 ViewGroup
     */
    @Override
    public void attachContainer(ViewGroup container) {
        this.container = container;
        if (baseAdAdapter != null) {
            baseAdAdapter.attachContainer(container);
        }
    }

    /**
     * 根据配置与当前场景创建具体平台的广告实现
     *
     * @param adConfig 广告位配置（可为空）
     * @param error 当配置缺失或无效时传入的错误信息（用于回调）
     */
    public final void loadDelegate(SjmSdkConfig.AdConfig adConfig, SjmAdError error) {
        if (adConfig == null || !adConfig.isValid()) {
            // With a caller error (the retry path) the error goes straight to listener and
            // hasError is set; with none (the first load) the 999999 error goes through
            // this.onSjmAdError and hasError stays unchanged.
            if (error != null) {
                hasError = true;
                listener.onSjmAdError(error);
            } else {
                this.onSjmAdError(new SjmAdError(999999, "未找到广告位"));
            }
            return;
        }

        // Platform keys are matched case-sensitively with equals, so "gdt" and "GDT2" both build a
        // GdtBanner while "GDT" matches nothing; a null platform throws NullPointerException here.
        if (adConfig.platform.equals("gdt")) {
            GdtSdk.init(getActivity(), "com.tt.sjm", "YOUR_SECRET_KEY");
            // Every branch uses the constructor that takes a container only when the inherited
            // adContainer is non-null.
            if (adContainer != null) {
                baseAdAdapter = new GdtBanner(getActivity(),  adConfig.posId, listener, adContainer);
            } else {
                baseAdAdapter = new GdtBanner(getActivity(),  adConfig.posId, listener);
            }
        } else if (adConfig.platform.equals("GDT2")) {
            GdtSdk.init(getActivity(), "com.tt.sjm", "YOUR_SECRET_KEY");
            if (adContainer != null) {
                baseAdAdapter = new GdtBanner(getActivity(),  adConfig.posId, listener, adContainer);
            } else {
                baseAdAdapter = new GdtBanner(getActivity(),  adConfig.posId, listener);
            }
        } else if (adConfig.platform.equals("ks")) {
            // The Kuaishou SDK is initialised only when needInit is 1; a null extra or a missing
            // pm_appid throws inside the try and leaves appId empty, which selects the init
            // overload without an app id.
            if (adConfig.needInit == 1) {
                String appId = "";
                try{
                    appId = adConfig.extra.getString("pm_appid");

                }catch (Throwable e){

                }
                if(TextUtils.isEmpty(appId)){
                    KsSdkInit.init(getActivity().getApplicationContext());
                }else{
                    KsSdkInit.init(getActivity().getApplicationContext(), appId);
                }

            }

            if (adContainer != null) {
                baseAdAdapter = new KuaishouFeedAd(getActivity(),  adConfig.posId, listener, adContainer);
            } else {
                baseAdAdapter = new KuaishouFeedAd(getActivity(),  adConfig.posId, listener);
            }

        } else if (adConfig.platform.equals("csjbd")) {
            if (adContainer != null) {
                baseAdAdapter = new CsjBdBanner(getActivity(),  adConfig.posId, listener, adContainer);
            } else {
                baseAdAdapter = new CsjBdBanner(getActivity(),  adConfig.posId, listener);
            }
        } else if (adConfig.platform.equals("TT")) {
            TtSdk.init(getActivity(), "com.tt.sjm", "YOUR_SECRET_KEY");
            if (adContainer != null) {
                baseAdAdapter = new TtBanner(getActivity(),  adConfig.posId, listener, adContainer);
            } else {
                baseAdAdapter = new TtBanner(getActivity(),  adConfig.posId, listener);
            }
        } else if (adConfig.platform.equals("yx")) {
            if (adContainer != null) {
                baseAdAdapter = new YxBanner(getActivity(),  adConfig.posId, listener, adContainer);
            } else {
                baseAdAdapter = new YxBanner(getActivity(),  adConfig.posId, listener);
            }
        } else if (adConfig.platform.equals("Sjm")) {
            // loadType stays 0 when extra is null or getInt throws, for example on a missing key
            // or a non-numeric value.
            int loadType = 0;
            try {
                if (adConfig.extra != null) {
                    loadType = adConfig.extra.getInt("load_type");
                }
            } catch (Exception e) {

            }
            if (adContainer != null) {
                baseAdAdapter = new SelfBanner(getActivity(),  adConfig.posId, listener, adContainer, loadType);
            } else {
                baseAdAdapter = new SelfBanner(getActivity(),  adConfig.posId, listener, loadType);
            }

        } else if (adConfig.platform.equals("BD")) {
            if (adContainer != null) {
                baseAdAdapter = new FeedBannerAd(getActivity(),  adConfig.posId, listener, adContainer);
            } else {
                baseAdAdapter = new FeedBannerAd(getActivity(),  adConfig.posId, listener);
            }
        } else if (adConfig.platform.equals("sigbd")) {
            if (adContainer != null) {
                baseAdAdapter = new SigBdBanner(getActivity(),  adConfig.posId, listener, adContainer);
            } else {
                baseAdAdapter = new SigBdBanner(getActivity(),  adConfig.posId, listener);
            }
        } else if (adConfig.platform.equals("xfly")) {
            if (adContainer != null) {
                baseAdAdapter = new XflyBanner(getActivity(),  adConfig.posId, listener, adContainer);
            } else {
                baseAdAdapter = new XflyBanner(getActivity(),  adConfig.posId, listener);
            }
        } else if (adConfig.platform.equals("MTG")) {
            // unitId stays empty when extra is null or the lookup throws.
            String unitId = "";
            try {
                if (adConfig.extra != null) {
                    unitId = adConfig.extra.optString("unitID");
                }
            } catch (Exception e) {

            }
            if (adContainer == null) {
                baseAdAdapter = new MtgBanner(getActivity(),  adConfig.posId, unitId, listener);
            } else {
                baseAdAdapter = new MtgBanner(getActivity(),  adConfig.posId, unitId, listener, adContainer);
            }
        }


        // Only showFlag == 1 gives true; 0 or any other value gives false.
        boolean shown = adConfig.showFlag == 1;
        // An adapter that also implements BannerExtra receives extra through that interface even
        // when it is null; the base setExtra call below runs only for a non-null extra and
        // swallows any Throwable.
        if (baseAdAdapter != null && BannerExtra.class.isAssignableFrom(baseAdAdapter.getClass())) {
            ((BannerExtra)baseAdAdapter).setExtra(adConfig.extra);
        }
        if (baseAdAdapter != null) {
            // The adapter is tagged with the platform and this wrapper's own placementId rather
            // than adConfig.posId, and setOwner(this) hands it this wrapper, which is the
            // BannerListener whose onRetry drives rotation.
            baseAdAdapter.setLoadStatus(adConfig.loadStatus);
            baseAdAdapter.setAdInfo(adConfig.platform, placementId);
            baseAdAdapter.setShowCount(adConfig.showCount);
            baseAdAdapter.setOwner(this);
            baseAdAdapter.setRunning(true);
            baseAdAdapter.setShown(shown);
            try {
                if (adConfig.extra != null) {
                    baseAdAdapter.setExtra(adConfig.extra);
                }
            } catch (Throwable e) {

            }
        }
    }


    /**
     * 当底层广告触发重试（轮询）时的回调
     *
     * @param nextPosId 下一个要尝试的 posId
     * @param platform  下一个要尝试的平台
     * @param error     上一次的错误信息
     */
    public final void retryWithLunXun(String nextPosId, String platform, SjmAdError error) {
        // Looks up the next rotation config for this wrapper's placementId and tag, passing
        // requestedAdPlacementIds and the platform argument; the caller's error is forwarded so
        // that a missing config reports it instead of the generic 999999.
        loadDelegate(SjmSdkConfig.instance().getAdConfigLunXun(placementId, this.tag, requestedAdPlacementIds, platform), error);
        // A new adapter has no container yet, so the remembered one is attached before resuming;
        // when no branch matched, baseAdAdapter is unchanged and the earlier adapter, if any, gets
        // it again.
        this.attachContainer(container);
        if(!hasError){
            resume();
        }
    }

    /**
     * For example, a first onRetry("A", "TT", e) adds "A" and retries with "TT" as
     * retryWithLunXun's platform argument, while a second call with "A" reports e through
     * onSjmAdError and builds nothing.
     */
    @Override
    public void onRetry(String requestPlacementId, String nextPosId, SjmAdError error) {
        if (!requestedAdPlacementIds.contains(requestPlacementId)) {
            requestedAdPlacementIds.add(requestPlacementId);
            retryWithLunXun(requestPlacementId, nextPosId, error);
        } else {
            onSjmAdError(error);
        }
    }
}
