/*
 * Adapts a WindSplashAD to the splash base class. loadAd and loadAndShow each build a fresh
 * request and ad object that replaces the previous one, show displays that object in the given
 * container, and the WindSplashADListener callbacks forward each event through the base class
 * notify methods. Price is fixed by setExtra (200 by default, sharing 0.8) and is never updated
 * from the eCPM, while the win notification sends the SDK's eCPM.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.ViewGroup;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmSplashAdListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import platform.BaseSplashAdapter;

public class SigSplashAdapter extends BaseSplashAdapter implements WindSplashADListener {

    public WindSplashAD splashAd;
    public boolean adReady;

    public SigSplashAdapter(Activity activity, SjmSplashAdListener adListener, String posId, int fetchDelay) {
        super(activity, adListener, posId, fetchDelay);
        adReady = false;
    }

    @Override
    public int getPriceWithSharing() {
        // With the defaults this is (int)(200 * 0.8) = 160; the fraction is truncated.
        return (int) (price * sharing);
    }

    @Override
    public void show(ViewGroup sjmView) {
        super.show(sjmView);
        // splashAd is set only by loadAd or loadAndShow. Calling show first throws a
        // NullPointerException.
        splashAd.show(sjmView);


    }

    @Override
    public void setExtra(JSONObject extArg) {
        super.setExtra(extArg);
        try {
            sharing = Float.parseFloat(extArg.optString("sharing", "0.8"));
        } catch (Throwable e) {
        }
        try {
            // optInt returns 200 when the key is absent or cannot be converted; a non-numeric
            // sharing string is swallowed above and leaves sharing unchanged.
            price = extArg.optInt("price", 200);
        } catch (Throwable e) {
        }
    }


    @Override
    public int getPrice() {
        return price;
    }

    @Override
    public void loadAd() {
        super.loadAd();

        adReady = false;
        // A new request and ad are built on every load, so an earlier splashAd is dropped.
        WindSplashAdRequest request = new WindSplashAdRequest(placementId, "", null);
        // Auto-hide is disabled, and the base class's fetchDelay is passed as the request's fetch
        // delay.
        request.setDisableAutoHideAd(true);
        request.setFetchDelay(fetchDelay);
        splashAd = new WindSplashAD(request, this);
        splashAd.loadAd();
    }

    @Override
    public void loadAndShow(ViewGroup sjmView) {
        super.loadAndShow(sjmView);
        // Builds the same request as loadAd but loads and shows into sjmView in one call, and it
        // does not touch adReady.
        WindSplashAdRequest request = new WindSplashAdRequest(placementId, "", null);
        request.setDisableAutoHideAd(true);
        request.setFetchDelay(fetchDelay);
        splashAd = new WindSplashAD(request, this);
        splashAd.loadAndShow(sjmView);
    }

    @Override
    public void sendWinNotification() {

        if (splashAd != null) {
            Map<String, Object> info = new HashMap<String, Object>();
            info.put("AUCTION_PRICE", splashAd.getEcpm());
            info.put("CURRENCY", "CNY");
            splashAd.sendWinNotificationWithInfo(info);
        }
    }

    // Maps an ad network name to its ADN id for the loss notification.
    public final String getAdnId(String adnName) {
        // Same mapping as the rewarded adapter: matching is case-sensitive and a null name throws.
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
        if (splashAd != null) {
            Map<String, Object> info = new HashMap<String, Object>();
            info.put("AUCTION_PRICE", winnerPrice);
            info.put("CURRENCY", "CNY");
            info.put("ADN_ID", getAdnId(adn));
            // Only 0 means a low price; any other reason code is reported as a timeout.
            if (lossReason == 0)
                info.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            else
                info.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_RETURN_TIMEOUT.getCode());
            splashAd.sendLossNotificationWithInfo(info);
        }
    }

    @Override
    public void onSplashAdShow(String placementId) {
        notifySplashShow();
    }

    @Override
    public void onSplashAdShowError(WindAdError windAdError, String placementId) {
        // Show errors and load failures both go to notifySplashError, with the message in the form
        // "message: placementId".
        notifySplashError( new SjmAdError(windAdError.getErrorCode(), windAdError.getMessage() + ": " + placementId));
    }

    @Override
    public void onSplashAdLoadSuccess(String placementId) {
        notifySplashLoaded();
    }

    @Override
    public void onSplashAdLoadFail(WindAdError windAdError, String placementId) {
        notifySplashError( new SjmAdError(windAdError.getErrorCode(), windAdError.getMessage() + ": " + placementId));
    }

    @Override
    public void onSplashAdClick(String placementId) {
        notifySplashClick();
    }

    @Override
    public void onSplashAdClose(String placementId) {
        notifySplashClose();
    }

    @Override
    public void onSplashAdSkip(String placementId) {
        notifySplashSkip();
    }
}
