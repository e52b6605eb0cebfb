/*
 * Wraps an SjmRewardVideoAd and passes its callbacks on in two ways: as a broadcast inside the
 * app's own package and as a named event to the AdEventListener. Each constructor creates the SDK
 * object with this as its listener. The second constructor also sets the user id, reward name and
 * reward amount before any load. The click, loaded, reward and trade-id callbacks broadcast first
 * and then dispatch; the other callbacks only dispatch.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Intent;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmRewardVideoAd;
import com.torrino.sjmsdk.ad.SjmRewardVideoAdListener;

public class RewardVideoAd extends BaseAd implements SjmRewardVideoAdListener {

    public SjmRewardVideoAd rewardVideoAd;


    public RewardVideoAd(Activity activity, String adId, AdEventListener listener) {
        super(activity, adId, listener);
        rewardVideoAd = new SjmRewardVideoAd(activity, adId, this);
    }

    /**
     * rewardName and rewardAmount are set on the SDK object here, so they apply to every later
     * load and show.
     */
    public RewardVideoAd(Activity activity, String adId,String userId,String rewardName,int rewardAmount,AdEventListener listener) {
        super(activity, adId,listener);
        rewardVideoAd = new SjmRewardVideoAd(activity, adId,this);

        rewardVideoAd.setUserId(userId);
        rewardVideoAd.setRewardName(rewardName);
        rewardVideoAd.setRewardAmount(rewardAmount);

    }

    @Override
    public void load() {
        if (rewardVideoAd != null) {
            rewardVideoAd.loadAd();
        }
    }


    @Override
    public void show() {
        if (rewardVideoAd != null) {
            rewardVideoAd.showAD();
        }
    }

    /**
     * All four broadcast helpers use the action "SjmSDK_Message" and setPackage to the activity's
     * package, so only receivers in this app get them. The "event" extra names the callback that
     * fired.
     */
    public void sendRewardBroadcast(String adId) {
        Intent broadcast = new Intent();
        broadcast.setAction("SjmSDK_Message");
        broadcast.setPackage(activity.getPackageName());
        broadcast.putExtra("event", "onSjmAdReward1");
        broadcast.putExtra("adId", adId);
        activity.sendBroadcast(broadcast);
    }

    public void sendLoadedBroadcast(String adId) {
        Intent broadcast = new Intent();
        broadcast.setAction("SjmSDK_Message");
        broadcast.setPackage(activity.getPackageName());
        broadcast.putExtra("event", "onSjmAdLoaded1");
        broadcast.putExtra("adId", adId);
        activity.sendBroadcast(broadcast);
    }

    /**
     * Unlike the other three broadcasts, this one carries no adId extra.
     */
    public void sendClickBroadcast() {
        Intent broadcast = new Intent();
        broadcast.setAction("SjmSDK_Message");
        broadcast.setPackage(activity.getPackageName());
        broadcast.putExtra("event", "onSjmAdClick1");
        activity.sendBroadcast(broadcast);
    }

    public void sendTradeBroadcast(String adId) {
        Intent broadcast = new Intent();
        broadcast.setAction("SjmSDK_Message");
        broadcast.setPackage(activity.getPackageName());
        broadcast.putExtra("event", "onSjmAdTradeId");
        broadcast.putExtra("adId", adId);
        activity.sendBroadcast(broadcast);
    }

    @Override
    public void onSjmAdClick() {
        sendClickBroadcast();
        dispatchEvent("onSjmAdClick", "");
    }

    @Override
    public void onSjmAdClose(){
        dispatchEvent("onSjmAdClose", "");
    }

    @Override
    public void onSjmAdError(SjmAdError sjmAdError) {
        // The SDK's error message becomes the event argument; sjmAdError must be non-null.
        dispatchEvent("onSjmAdError",sjmAdError.getErrorMsg());
    }

    @Override
    public void onSjmAdExpose() {
        dispatchEvent("onSjmAdExpose", "");
    }

    @Override
    public void onSjmAdLoaded(String loadedId) {
        // The same loadedId is both broadcast and passed as the event argument.
        sendLoadedBroadcast(loadedId);
        dispatchEvent("onSjmAdLoaded", loadedId);
    }

    @Override
    public void onSjmAdReward(String rewardId, String detail) {
        // Only rewardId is forwarded; detail is not sent on.
        sendRewardBroadcast(rewardId);
        dispatchEvent("onSjmAdReward", rewardId);
    }

    @Override
    public void onSjmAdShow(){
        dispatchEvent("onSjmAdShow", "");
    }

    @Override
    public void onSjmAdShowError(SjmAdError sjmAdError){
        dispatchEvent("onSjmAdShowError",sjmAdError.getErrorMsg());
    }

    @Override
    public void onSjmAdTradeId(String tradeId, String detail,boolean verified) {
        // tradeId is sent under the "adId" extra. detail and verified are not forwarded.
        sendTradeBroadcast(tradeId);
        dispatchEvent("onSjmAdTradeId", tradeId);
    }

    @Override
    public void onSjmAdVideoCached() {
        dispatchEvent("onSjmAdVideoCached", "");
    }

    @Override
    public void onSjmAdVideoComplete(){
        dispatchEvent("onSjmAdVideoComplete", "");
    }

}
