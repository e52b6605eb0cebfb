/*
 * Loads a rewarded video through BaseAd and reports granted rewards. When data arrives, onAdLoaded
 * wraps the first item in a RewardVideoAdImpl, preloads it, and signals onAdLoad then onReady.
 * show then plays the video, and submitReward sends the user id, reward name, amount and extra
 * text through the base report call.
 */
package app.ads4;

import android.app.Activity;

import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import app.pair.LabeledValue;
import app.render.RewardVideoAdImpl;
import app.base.BaseAd;

public class RewardVideoAd extends BaseAd {

    public RewardVideoAdListener listener;
    public RewardVideoAdImpl renderer;
    public String userId = "defaultDspUserId"; //奖励的用户别名
    public String rewardName = "默认奖励"; //奖励名称
    public int rewardAmount = 1; //奖励数量
    public boolean ready; // 准备好

    public String extra = ""; // 额外参数

    public RewardVideoAd(Activity activity, RewardVideoAdListener listener, String appId, String posId) {
        super(activity, appId, posId);
        this.adType = "RewardVideo";
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(List<SjmDspAdItemData> data) {
        //处理广告数据
        renderer = new RewardVideoAdImpl(data.get(0), posId, listener);
        renderer.load(getActivity());

        // ready stays false until show stores the renderer's result.
        ready = false;

        if (listener != null) {
            listener.onAdLoad();
            listener.onReady(this);
        }
    }

    @Override
    public void onAdFailed(LabeledValue error) {
        if (listener != null) {
            listener.onError(error);
        }
    }

    public void submitReward() {
        // reward_name and extra are URL-encoded as UTF-8 while user_id is sent raw, so a name
        // "gold coin" goes out as "gold+coin". If encoding throws, the entries added so far stay
        // and reward_amount is still added.
        HashMap<String, String>params = new HashMap<>();
        params.put("user_id", userId);
        try {
            params.put("reward_name", URLEncoder.encode(rewardName, "utf-8"));
            params.put("extra", URLEncoder.encode(extra, "utf-8"));
        } catch (Exception e) {
        }
        params.put("reward_amount", String.valueOf(rewardAmount));
        report(params);
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 尝试弹出广告
     */
    public void show(Activity activity) {
            if (renderer != null) {
            ready = renderer.show(activity);
        }
    }
}
