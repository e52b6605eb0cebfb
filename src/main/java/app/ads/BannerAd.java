package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmBannerAdListener;

import adbase.BaseBanner;

public class BannerAd extends BaseBanner {

    /**
     * 创建一个新的实例 BannerAd.
     *
     * @param activity 当前 activity
     * @param placementId 广告 placementId
     * @param listener 广告回调
     */
    public BannerAd(Activity activity, String placementId, SjmBannerAdListener listener) {
        // This constructor never calls setupView. Only the container-taking paths do.
        super(activity, placementId, listener);
    }

    /**
     * 构造一个新的实例 BannerAd.
     *
     * @param activity 当前 activity
     * @param placementId 广告 placementId
     * @param listener 广告回调
     * @param container 广告容器
     */
    public BannerAd(Activity activity, String placementId, SjmBannerAdListener listener,
            ViewGroup container) {
        super(activity, placementId, listener, container);
        // Runs after super so the container is already set. setupView is final, so subclasses
        // cannot replace this step.
        setupView();
    }

    @Override
    public void loadAd() {
        super.loadAd();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public final void setupView() {}

    @Override
    public void attachContainer(ViewGroup container) {
        super.attachContainer(container);
        // Re-applies setupView after every container change.
        setupView();
    }
}
