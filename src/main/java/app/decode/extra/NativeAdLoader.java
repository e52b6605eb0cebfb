/*
 * Chooses an ad platform from the config for a position id, builds that platform's native ad as
 * delegate and forwards lifecycle calls to it. The delegate is registered with setOwner, so its
 * failures come back through onRetry. onRetry allows one retry per id by loading a config from
 * getAdConfigLunXun with the set of ids already retried. errorReported records that an error went
 * straight to the listener, and once set it stops retryLoad from resuming the delegate.
 */
package app.decode.extra;

import android.app.Activity;
import android.view.ViewGroup;

import ad.KsNativeAd;
import adapter.BaseAdAdapter;
import adbase.NativeAdBase;
import adcache.AdCacheManager;
import ads.KsSdkInit;
import adbase.BannerExtra;
import app.util.strdecode.LoadCallback;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.natives.SjmNativeMoiveAdListener;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;
import gdt.GdtSdk;
import gdtnative.GdtNativeAd;

import java.util.HashSet;

public class NativeAdLoader extends NativeAdBase implements BaseAdAdapter.BannerListener, LoadCallback {

    public NativeAdBase delegate;
    public ViewGroup container;
    public HashSet<String> requestedIds;
    public boolean errorReported=false;

    public NativeAdLoader(Activity activity, ViewGroup container, String posId, SjmNativeMoiveAdListener listener) {
        super(activity, container, posId, listener);
        // Marks the position id in AdCacheManager's instance before any platform is loaded.
        AdCacheManager.getInstance().markRequested(posId);
        this.container=container;
        errorReported=false;
        // This set must exist before loadPlatform runs, because the delegate reports failures to
        // onRetry, which reads it.
        if (requestedIds==null){
            requestedIds=new HashSet<>();
        }

        loadPlatform(SjmSdkConfig.instance().getAdConfig(posId,"NativeAd"),this.container,null);
    }

    /**
     * With a valid config, builds the delegate for its platform and copies the config's settings
     * onto it. Otherwise it reports e to the listener if one was given, or else an error with code
     * 999999 and a fixed message through onSjmAdError.
     */
    public final void loadPlatform(SjmSdkConfig.AdConfig adConfig, ViewGroup container,SjmAdError e){
        if(adConfig!=null&&adConfig.isValid()){
            // Platform names match case-sensitively. "gdt" and "GDT2" both build the same delegate
            // type, and for "TT" or any other name delegate keeps its earlier value, which on a
            // retry is the previous platform's ad.
            if (adConfig.platform.equals("gdt")) {
                GdtSdk.init(getActivity(), "com.tt.sjm", "YOUR_APP_KEY");
                delegate = new GdtNativeAd(getActivity(),container, adConfig.posId, listener);
            }else if (adConfig.platform.equals("GDT2")) {
                GdtSdk.init(getActivity(), "com.tt.sjm", "YOUR_APP_KEY");
                delegate = new GdtNativeAd(getActivity(),container, adConfig.posId, listener);
            }else if(adConfig.platform.equals("ks")){
                // The SDK is set up only when needInit is 1.
                if(adConfig.needInit==1){
                    KsSdkInit.init(getActivity().getApplicationContext());
                }
                delegate = new KsNativeAd(getActivity(),container, adConfig.posId, listener);
            }else if(adConfig.platform.equals("TT")){

            }
            if(delegate!=null&& BannerExtra.class.isAssignableFrom(delegate.getClass())){
                ((BannerExtra) delegate).setExtra(adConfig.extra);
            }
            // Registering this as the owner sends the delegate's failures back to onRetry.
            if(delegate!=null){
                delegate.setLoadStatus(adConfig.loadStatus);
                delegate.setAdInfo(adConfig.platform,placementId);
                delegate.setShowCount(adConfig.showCount);
                delegate.setOwner(this);
                delegate.setRunning(true);
                // Only a showFlag of 1 marks the delegate as shown.
                delegate.setShown(adConfig.showFlag==1?true:false);
            }
        }else{
            if(e!=null){
                errorReported=true;
                listener.onSjmAdError(e);
            }else{
                onSjmAdError(new SjmAdError(999999,"未找到广告位"));
            }
        }
    }

    public final void retryLoad(String posId,String platform,SjmAdError e){
        // The lookup uses this.placementId and the set of retried ids, not the posId argument.
        SjmSdkConfig.AdConfig adConfig=SjmSdkConfig.instance().getAdConfigLunXun(this.placementId,"NativeAd",requestedIds,platform);
        loadPlatform(adConfig,this.container,e);
        // errorReported is never reset after the constructor, so once it is set no later retry
        // resumes a delegate.
        if(!errorReported&&delegate!=null){
            delegate.resume();
        }
    }

    @Override
    public void resume() {
        if (delegate!=null){
            delegate.resume();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (delegate!=null){
            delegate.setVisibility(visibility);
        }
    }

    @Override
    public void setMuted(boolean muted) {
        super.setMuted(muted);
        if (delegate!=null){
            delegate.setMuted(muted);
        }
    }

    @Override
    public void pause() {
        if (delegate!=null){
            delegate.pause();
        }
    }

    @Override
    public void destroy() {
        if (delegate!=null){
            delegate.destroy();
        }
    }

    @Override
    public void onRetry(String posId, String platform, SjmAdError e) {
        // Each posId gets one retry. A second failure for the same id is passed to onSjmAdError.
        if (!requestedIds.contains(posId)){
            // The id is added before the retry, so any onRetry for it that arrives from the new
            // load takes the error path instead of retrying again.
            requestedIds.add(posId);
            retryLoad(posId,platform,e);
        }else{
            onSjmAdError(e);
        }
    }
}
