/*
 * Full-screen video ad wrapper whose loadAd runs reset and then clears the public loaded flag; no
 * code in this class sets the flag to true.
 */
package app.ads;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmFullScreenVideoAdListener;

import adbase.SjmFullScreenAdBase;

public class FullScreenVideoAd extends SjmFullScreenAdBase {

    public boolean loaded;

    /**
     * 构造函数.
     *
     * @param activity 当前 activity
     * @param placementId 广告 placementId
     * @param listener 广告回调
     */
    public FullScreenVideoAd(Activity activity, String placementId,
            SjmFullScreenVideoAdListener listener) {
        // Activity, placement id and listener go unchanged to the base class.
        super(activity, placementId, listener);
    }

    /**
     * 加载全屏视频广告.
     */
    @Override
    public void loadAd() {
        reset();
        loaded = false;
    }

    public final void reset() {

    }

    /**
     * 显示全屏视频广告.
     */
    @Override
    public void showAd() {

    }

}
