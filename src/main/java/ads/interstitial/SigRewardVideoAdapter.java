/*
 * Wraps a WindRewardVideoAd as a rewarded-video adapter. loadAd clears adReady and starts an SDK
 * load, and the SDK calls back into this object's WindRewardVideoAdListener methods, which set
 * adReady and forward each event through the base class notify methods. showAd shows the ad only
 * after showIfReady confirms both adReady and the SDK's own isReady. Pricing uses the setExtra
 * values (sharing 0.8, price 400 by default) until the SDK reports a positive eCPM, which then
 * overwrites price. Win and loss notifications pass bidding results to the SDK ad and do nothing
 * until that ad object exists.
 */
package ads.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rewardvideo.BaseAdAdapter;

public class SigRewardVideoAdapter extends BaseAdAdapter implements WindRewardVideoAdListener {


    /**
     * Created lazily by getRewardVideoAd and reused after that. The price and notification methods
     * read the field directly, so it can still be null there before the first load or show.
     */
    public WindRewardVideoAd rewardVideoAd;
    /**
     * Assigned only in the constructor, loadAd and the two success callbacks, so nothing in this
     * class clears it after a show.
     */
    public boolean adReady;

    public SigRewardVideoAdapter(Activity activity, String posId, SjmRewardVideoAdListener adListener, boolean nativeAd) {
        super(activity, posId, adListener, nativeAd);
        this.adReady = false;
    }

    @Override
    public void showAd() {
        if (showIfReady()) {
            this.getRewardVideoAd().show(null);
            afterShow();
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (showIfReady()) {
            // The activity argument is not used, so this behaves the same as showAd().
            this.getRewardVideoAd().show(null);
            afterShow();
        }
    }

    public final WindRewardVideoAd getRewardVideoAd() {

        Map<String, Object> param = new HashMap<>();
        // The map is built on every call but is used only on the call that creates the ad.
        param.put("lance", String.valueOf(userId));

        if (this.rewardVideoAd == null) {

            // Created once, so later calls keep the placementId and userId of this first request.
            this.rewardVideoAd = new WindRewardVideoAd(new WindRewardAdRequest(placementId, userId, param));


        }
        // Set on every call, so each path that reaches the ad also makes this adapter its
        // listener.
        this.rewardVideoAd.setWindRewardVideoAdListener(this);
        return this.rewardVideoAd;
    }


    /**
     * True when adReady is set and the SDK says the ad is ready; otherwise the error is reported
     * and the caller does not show.
     */
    public final boolean showIfReady() {
        boolean ret;
        if (this.adReady && this.getRewardVideoAd() != null) {

            // adReady alone is not enough: the SDK's isReady must also be true, and both failure
            // branches report the same 999001 error.
            if (getRewardVideoAd() != null && !this.getRewardVideoAd().isReady()) {
                notifyAdError(new SjmAdError(999001, "成功加载广告后再进行广告展示！"));
                return false;
            }
            ret = true;
        } else {
            ret = false;
            notifyAdError(new SjmAdError(999001, "成功加载广告后再进行广告展示！"));
        }
        return ret;
    }

    @Override
    public void setExtra(JSONObject extArg) {
        super.setExtra(extArg);
        try {
            // optString falls back to "0.8" when the key is absent; a non-numeric value throws
            // inside parseFloat, that is swallowed, and sharing keeps its previous value.
            sharing = Float.parseFloat(extArg.optString("sharing", "0.8"));
        } catch (Throwable e) {
        }
        try {
            // optInt returns 400 when the key is absent or cannot be converted.
            price = extArg.optInt("price", 400);
        } catch (Throwable e) {
        }

    }


    @Override
    public int getPriceWithSharing() {
        try {
            // A null ad or an unparsable eCPM throws here. That is caught, and the method falls
            // back to price.
            if (!TextUtils.isEmpty(rewardVideoAd.getEcpm()) && Double.parseDouble(rewardVideoAd.getEcpm()) > 0) {
                // For example, an eCPM of "523.7" sets price to 523 and returns (int)(523 * 0.8) =
                // 418. An empty or non-positive eCPM skips this branch and returns price without
                // sharing.
                price = (int) Double.parseDouble(rewardVideoAd.getEcpm());
                return (int) (price * sharing);
            }
        } catch (Throwable e) {
        }
        return price;
    }

    /**
     * Same rule as getPriceWithSharing, but the eCPM is returned without applying sharing.
     */
    @Override
    public int getPrice() {
        try {
            if (!TextUtils.isEmpty(rewardVideoAd.getEcpm()) && Double.parseDouble(rewardVideoAd.getEcpm()) > 0) {
                // Overwrites price as a side effect, so a later getPriceWithSharing fallback also
                // sees this value.
                price = (int) Double.parseDouble(rewardVideoAd.getEcpm());
                return price;
            }
        } catch (Throwable e) {
        }
        return price;
    }


    @Override
    public void loadAd() {
        this.adReady = false;
        // Going through getRewardVideoAd ensures the ad exists and has this listener before
        // loading.
        this.getRewardVideoAd().loadAd();
    }

    // Maps an ad network name to its ADN id for the loss notification.
    public final String getAdnId(String adnName) {
        // Matching is case-sensitive, so "tt" falls to 10001; a null name throws
        // NullPointerException.
        if (adnName.equals("TT") || adnName.equals("csjbd")) {
            return "2";
        } else if (adnName.equals("ks")) {
            return "4";
        } else if (adnName.equals("gdt")) {
            return "3";
        } else if (adnName.equals("sig")) {
            return "1";
        } else if (adnName.equals("BD")) {
            return "5";
        } else {
            return "10001";
        }
    }

    @Override
    public void sendLossNotification(int lossReason, int winnerPrice, String adn) {
        if (rewardVideoAd != null) {
            Map<String, Object> info = new HashMap<String, Object>();
            info.put("AUCTION_PRICE", winnerPrice);
            info.put("CURRENCY", "CNY");
            info.put("ADN_ID", getAdnId(adn));
            // Only 0 means a low price; any other reason code is reported as a timeout.
            if (lossReason == 0)
                info.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            else
                info.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_RETURN_TIMEOUT.getCode());
            rewardVideoAd.sendLossNotificationWithInfo(info);
        }
    }

    @Override
    public void sendWinNotification() {
        if (rewardVideoAd != null) {
            Map<String, Object> info = new HashMap<String, Object>();
            // Sends the SDK's eCPM string as returned, not the int price.
            info.put("AUCTION_PRICE", rewardVideoAd.getEcpm());
            info.put("CURRENCY", "CNY");
            rewardVideoAd.sendWinNotificationWithInfo(info);
        }

    }



    @Override
    public void onRewardAdPreLoadSuccess(String placementId) {
        this.adReady = true;
        notifyVideoCached(placementId);
    }

    /**
     * Nothing is reported here. Errors reach the listener only through onRewardAdLoadError or
     * onRewardAdPlayError.
     */
    @Override
    public void onRewardAdPreLoadFail(String placementId) {
    }

    @Override
    public void onRewardAdLoadSuccess(String placementId) {
        this.adReady = true;
        notifyAdLoaded();
    }

    @Override
    public void onRewardAdLoadError(WindAdError error, String placementId) {
        // The message takes the form "message:placementId".
        notifyAdError(new SjmAdError(error.getErrorCode(), error.getMessage() + ":" + placementId));
    }

    @Override
    public void onRewardAdPlayStart(String placementId) {
        notifyAdShow();
    }

    @Override
    public void onRewardAdPlayEnd(String placementId) {
        notifyVideoComplete();
    }

    @Override
    public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String placementId) {
        notifyReward(placementId);
    }

    @Override
    public void onRewardAdPlayError(WindAdError error, String placementId) {
        notifyAdError(new SjmAdError(error.getErrorCode(), error.getMessage() + ":" + placementId));
    }

    @Override
    public void onRewardAdClicked(String placementId) {
        notifyAdClick();
    }

    @Override
    public void onRewardAdClosed(String placementId) {
        notifyAdClose();
    }
}
