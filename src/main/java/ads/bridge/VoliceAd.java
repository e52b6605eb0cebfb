/*
 * Wraps an SjmVoliceAd. The constructor stores two reward amounts, creates the SDK object with
 * this as its listener, and sets the user id and reward name. load and show call into the SDK. The
 * SDK asks onGetRewardInfo for each reward's amount and reports success through onSjmAdSuccess,
 * which goes to the extended listener. The other callbacks go to the plain listener as named
 * events.
 */
package ads.bridge;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmVoliceAd;
import com.torrino.sjmsdk.ad.SjmVoliceAdListener;

public class VoliceAd extends BaseAd implements  SjmVoliceAdListener {

    public SjmVoliceAd voliceAd;
    /**
     * Returned by onGetRewardInfo when rewardType is 1.
     */
    public int rewardOnComplete;
    /**
     * Returned for any rewardType other than 1.
     */
    public int rewardOnPartial;
    public VoliceAd(Activity activity, String adId,String userId,String rewardName,int rewardOnComplete,int rewardOnPartial, AdExtendedEventListener extendedListener, AdEventListener listener) {
        super(activity, adId, extendedListener, listener);


        this.rewardOnComplete=rewardOnComplete;
        this.rewardOnPartial=rewardOnPartial;
        voliceAd = new SjmVoliceAd(activity, this,adId);

        voliceAd.setUserId(userId);
        voliceAd.setRewardName(rewardName);

    }



    @Override
    public void load() {
        if (voliceAd != null) {
            voliceAd.loadVoliceAd();
        }
    }


    /**
     * An exception from showVoliceAd is reported as onSjmAdError with its message.
     */
    @Override
    public void show() {
        try {
            if (voliceAd != null) {
                voliceAd.showVoliceAd();
            }
        }
        catch (Exception e)
        {
            dispatchEvent("onSjmAdError", e.getMessage());
        }
    }

    @Override
    public float onGetRewardInfo(int rewardIndex, int rewardType) {
        // With rewardOnComplete 10 and rewardOnPartial 3, type 1 gives 10.0f and types 0 or 2 give
        // 3.0f. rewardIndex plays no part, and the int is widened to float.
        return rewardType==1?rewardOnComplete:rewardOnPartial;
    }
    @Override
    public void onSjmAdClose(){
        // The event name is "onSjmAdClosed", not the "onSjmAdClose" that RewardVideoAd sends, so
        // listeners handling both must match each spelling.
        dispatchEvent("onSjmAdClosed", "");
    }

    @Override
    public void onSjmAdError(SjmAdError sjmAdError) {
        dispatchEvent("onSjmAdError",sjmAdError.getErrorMsg());
    }


    @Override
    public void onSjmAdLoad() {
        // The same "onSjmAdLoaded" name as RewardVideoAd, but with empty args because this
        // callback provides no id.
        dispatchEvent("onSjmAdLoaded", "");
    }

    @Override
    public void onSjmAdShow(){
        dispatchEvent("onSjmAdShow", "");
    }

    @Override
    public void onSjmAdSuccess(int idx, int rewardAmount, boolean rewardVerify) {
        // Goes only to extendedListener, so it is lost when only the plain listener was supplied.
        dispatchSuccess("onSjmAdSuccess", "",idx,rewardAmount,rewardVerify);
    }

    @Override
    public void onSjmVoiceComplete(){
        dispatchEvent("onSjmVoiceComplete", "");
    }
}
