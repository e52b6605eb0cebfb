/*
 * Loads one feed ad from the Ks ad SDK and shows it as a banner inside adContainer, taking part in
 * price bidding through the BaseBanner hooks. loadAd builds a one-ad scene. onFeedAdLoad keeps the
 * first ad, registers this object for its clicks, shows and dislikes, and displays it unless
 * loadOnly is set. Until an ad arrives, the price methods fall back to the price field that
 * setExtra fills. After that they use the ad's own ECPM. Win and loss notices are passed to the
 * loaded ad and are ignored if none has loaded.
 */
package ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmBannerAdListener;

import java.util.List;

import org.json.JSONObject;

import adbase.BaseBanner;

public class KuaishouFeedAd extends BaseBanner implements KsFeedAd.AdInteractionListener, KsLoadManager.FeedAdListener {
    public KsFeedAd feedAd;
    public boolean loading;
    public KuaishouFeedAd(Activity context, String placementId, SjmBannerAdListener adListener) {
        super(context, placementId, adListener);
    }
    public KuaishouFeedAd(Activity context, String placementId, SjmBannerAdListener adListener, ViewGroup ll_mob_banner_container) {
        super(context, placementId, adListener, ll_mob_banner_container);
    }

    @Override
    public void sendLossNotification(int lossReason, int winnerPrice, String adn) {
        // The object is built even when there is no ad. Only the else branch fills it, so a
        // lossReason of 0 sends it without the winner's price or name.
        AdExposureFailedReason failedReason = new AdExposureFailedReason();
        if (feedAd != null) {
            if (lossReason == 0) {
                feedAd.reportAdExposureFailed(3, failedReason);
            } else {
                failedReason.setWinEcpm(winnerPrice); //第三方竞胜方的ecpm
                failedReason.setAdnType(2);
                failedReason.setAdnName(mapAdnName(adn));
                feedAd.reportAdExposureFailed(2, failedReason); // 竞胜失败回传
            }
        }
    }

    @Override
    public void setExtra(JSONObject extra) {
        super.setExtra(extra);
        try {
            // Missing keys take the defaults, so an empty extra gives sharing 0.8 and price 200. A
            // non-numeric sharing string is caught and leaves sharing unchanged.
            sharing=Float.parseFloat(extra.optString("sharing","0.8"));
        } catch (Throwable ignored) {

        }
        try {
            price = extra.optInt("price", 200);
        } catch (Throwable ignored) {

        }

    }

    @Override
    public int getPrice() {
        // Before a load, this returns whatever setExtra or the base class left in price.
        return feedAd != null ? feedAd.getECPM() : price;
    }

    @Override
    public void sendWinNotification() {
        if (feedAd != null) {
            // Reports the ad's own ECPM as the bid price.
            feedAd.setBidEcpm(feedAd.getECPM(), 1L);
        }
    }

    @Override
    public void showAd() {
        // Needs a loaded ad: with feedAd still null, this line throws NullPointerException.
        // onFeedAdLoad calls it only after setting feedAd.
        View adView = feedAd.getFeedView(getActivity());
        if (adView != null) {
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }
    }

    @Override
    public void loadAd() {
        loadFeedAd();
    }

    public final String mapAdnName(String adn) {
        // Maps bidder codes to the names the SDK accepts. Matching is case-sensitive, any unknown
        // code gives "other", and a null adn throws NullPointerException.
        if (adn.equals("TT") || adn.equals("csjbd")) {
            return "chuanshanjia";
        } else if (adn.equals("gdt")) {
            return "guangdiantong";
        } else if (adn.equals("BD")) {
            return "baidu";
        } else {
            return "other";
        }
    }

    @Override
    public int getPriceWithSharing() {
        // Only a positive ECPM counts. It is cached in price and then scaled by sharing with
        // truncation. For example, ECPM 1000 with sharing 0.8 gives 800, and ECPM 999 gives 799.
        if (feedAd != null && feedAd.getECPM()>0){
            price= feedAd.getECPM();
            return (int) (feedAd.getECPM()*sharing);
        }
        return price;
    }

    public final void loadFeedAd() {
        loading = true;
        try {
            // A non-numeric placementId throws NumberFormatException, which is reported as a
            // load error.
            KsScene scene = new KsScene.Builder(Long.parseLong(placementId))
                    .adNum(1).build();
            KsAdSDK.getLoadManager().loadConfigFeedAd(scene,this);
        } catch (Exception e) {
            // Routed through the SDK error callback, so bad input is reported like any other load
            // failure.
            onError(99999, e.getMessage());
        }
    }

    @Override
    public void onAdClicked() {
        onSjmAdClicked();
    }

    @Override
    public void onAdShow() {
        onSjmAdShow();
    }

    @Override
    public void onDislikeClicked() {
        // Acts only when the container still holds a view, so a repeat dislike does not report a
        // second close.
        if (null != adContainer && adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
            adContainer.setVisibility(View.GONE);
            onSjmAdClosed();
        }
    }

    @Override
    public void onDownloadTipsDialogShow() {

    }

    @Override
    public void onDownloadTipsDialogDismiss() {

    }

    @Override
    public void onError(int code, String msg) {
        SjmAdError adError = new SjmAdError(code, msg);
        onSjmAdError(adError);
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> adList) {
        if (adList == null || adList.isEmpty()) {
            onSjmAdError(new SjmAdError(99999, "广告数据为空"));
            return;
        }
        // Made visible again here because onDislikeClicked leaves the container GONE.
        if ( adContainer.getVisibility() != View.VISIBLE) {
            adContainer.setVisibility(View.VISIBLE);
        }
        feedAd = adList.get(0);
        onSjmAdLoaded();
        feedAd.setAdInteractionListener(this);
        // With loadOnly set, the ad is kept and shown only when showAd is called later.
        if (!loadOnly ) {
            showAd();
        }
    }


}
