/*
 * Reward video wrapper on BaseAdAdapter whose loadAd only sets the public shown flag back to
 * false.
 */
package app.ads;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmRewardVideoAdListener;

import rewardvideo.BaseAdAdapter;

/**
 * 激励视频.
 */
public class RewardVideoAd extends BaseAdAdapter {

    public boolean shown = false;

    /**
     * 构造函数.
     *
     * @param activity 当前 activity
     * @param placementId 本次拉取广告的 placementId
     * @param listener 监听回调
     */
    public RewardVideoAd(Activity activity,
            String placementId, SjmRewardVideoAdListener listener, boolean checkClass) {
        // checkClass is not stored here; it goes to the base constructor with the other three
        // arguments.
        super(activity, placementId, listener, checkClass);
    }

    @Override
    public void showAd() {

    }

    @Override
    public void showAd(Activity activity) {

    }

    @Override
    public void loadAd() {

        shown = false;
    }
}
