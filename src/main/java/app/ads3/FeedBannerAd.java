/*
 * Wraps a Baidu feed native ad as a banner. loadAd starts a request through BaiduNativeManager and
 * passes this object as the listener. onNativeLoad keeps the first response and reports the load.
 * showAd puts a FeedNativeView into the container and forwards exposure and click events to the
 * base class. Bidding results go back to the SDK through sendWinNotification and
 * sendLossNotification, and the price methods read the response's ECPM level, so several methods
 * need a finished load first.
 */
package app.ads3;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmBannerAdListener;

import adbase.BannerExtra;
import adbase.BaseBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

/** *
 * 百度信息流
 */
public class FeedBannerAd extends BaseBanner implements BaiduNativeManager.FeedAdListener, BannerExtra {
    /**
     * Default size. setExtra replaces it from the size_w and size_h keys.
     */
    public float adWidth = 20.0f;
    public float adHeight = 3.0f;
    /**
     * Set in onNativeLoad and null until the first successful load.
     */
    public NativeResponse nativeResponse;
    public BaiduNativeManager nativeManager;

    public FeedBannerAd(final Activity activity, final String placementId, final SjmBannerAdListener listener) {
        this(activity, placementId, listener, null);
    }

    public FeedBannerAd(final Activity activity, final String placementId, final SjmBannerAdListener listener, final ViewGroup container) {
        super(activity, placementId, listener, container);
    }

    /**
     * Fixed tag returned by getAdTag. Several SDK callbacks below call it and ignore the result.
     */
    public static final String TAG = "a";

    public static String getAdTag() {
        return TAG;
    }

    @Override
    public void sendLossNotification(final int lossReason, final int winnerPrice, final String adnId) {
        // Nothing is sent before a load. A lossReason of 0 is reported as "100" and any other
        // value as "203". ad_time is milliseconds times 1000.
        if (this.nativeResponse != null) {
            final String reason = (lossReason == 0) ? "100" : "203";
            final LinkedHashMap map = new LinkedHashMap();
            map.put("ecpm", winnerPrice);
            map.put("adn", this.mapAdnCode(adnId));
            map.put("ad_time", System.currentTimeMillis() * 1000L);
            map.put("bid_t", 3);
            map.put("reason", reason);
            this.nativeResponse.biddingFail(map, new BiddingListener() {
                public void onBiddingResult(final boolean success, final String message, final HashMap extras) {
                }
            });
        }
    }

    @Override
    public int getPrice() {
        // There is no null check: call only after onNativeLoad. An empty ECPM level falls back to
        // price. A non-numeric one throws, and "12.9" truncates to 12.
        if (TextUtils.isEmpty(this.nativeResponse.getECPMLevel())) {
            return this.price;
        }
        return (int)Double.parseDouble(this.nativeResponse.getECPMLevel());
    }

    @Override
    public void sendWinNotification() {
        if (this.nativeResponse != null) {
            final LinkedHashMap map = new LinkedHashMap();
            // ecpm goes as a string here but as an int in sendLossNotification. adn is fixed at 2.
            map.put("ecpm", getPrice() + "");
            map.put("adn", 2);
            map.put("ad_t", 1);
            map.put("ad_time", System.currentTimeMillis() * 1000L);
            map.put("bid_t", 3);
            this.nativeResponse.biddingSuccess(map, new BiddingListener() {
                public void onBiddingResult(final boolean success, final String message, final HashMap extras) {
                }
            });
        }
    }

    @Override
    public void showAd() {
        // Each call builds a new view and adds it to adContainer. The response must be an
        // XAdNativeResponse, or the cast throws ClassCastException.
        final FeedNativeView feedNativeView = new FeedNativeView(this.getActivity());
        if (feedNativeView.getParent() != null) {
            ((ViewGroup)feedNativeView.getParent()).removeView(feedNativeView);
        }
        feedNativeView.setAdData((XAdNativeResponse)this.nativeResponse);
        super.adContainer.addView(feedNativeView);
        final List<View> list = new ArrayList<View>();
        list.add(super.adContainer);
        // The whole container is registered as the clickable view. Exposure goes to onSjmAdShow
        // and clicks go to onSjmAdClicked; the other callbacks are empty or only call getAdTag.
        this.nativeResponse.registerViewForInteraction(super.adContainer, list, null, new NativeResponse.AdInteractionListener() {
            public void onADExposed() {
                FeedBannerAd.this.onSjmAdShow();
            }

            public void onADExposureFailed(final int reason) {
            }

            public void onADStatusChanged() {
            }

            public void onAdClick() {
                FeedBannerAd.this.onSjmAdClicked();
            }

            public void onAdUnionClick() {
                FeedBannerAd.getAdTag();
            }
        });
        this.nativeResponse.setAdPrivacyListener(new NativeResponse.AdPrivacyListener() {
            public void onADFunctionClick() {
            }

            public void onADPermissionClose() {
                FeedBannerAd.getAdTag();
            }

            public void onADPermissionShow() {
                FeedBannerAd.getAdTag();
            }

            public void onADPrivacyClick() {
                FeedBannerAd.getAdTag();
            }
        });
    }

    @Override
    public void loadAd() {
        // With no container, no request is made and no error callback fires, so the listener gets
        // no result.
        if (super.adContainer != null) {
            this.requestFeedAd();
        }
    }

    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public void setExtra(final JSONObject extra) {
        super.extra = extra;
        // If size_w is missing, getInt throws JSONException and both sizes keep their values. If
        // only size_h is missing, the width updates and the height does not. A null extra ends in
        // the same catch.
        try {
            this.adWidth = (float)super.extra.getInt("size_w");
            this.adHeight = (float)super.extra.getInt("size_h");
        } catch (Exception ex) {}
    }

    /**
     * Maps an ad network name to the code sent as adn in loss notices. For example "ks" gives 3,
     * and an unknown name such as "xyz" gives 10. A null name throws NullPointerException.
     */
    public final int mapAdnCode(final String adnName) {
        int code = 10;
        if (adnName.equals("TT") || adnName.equals("csjbd")) {
            code = 1;
        } else if (adnName.equals("ks")) {
            code = 3;
        } else if (adnName.equals("gdt")) {
            code = 2;
        } else if (adnName.equals("sig")) {
            code = 4;
        } else if (adnName.equals("BD")) {
            code = 9;
        }
        return code;
    }

    @Override
    public int getPriceWithSharing() {
        // A positive ECPM is saved into price, so later fallbacks use it. For example, ECPM 150
        // with sharing 0.8 gives 120. Zero or a negative value uses price*sharing.
        if (TextUtils.isEmpty(this.nativeResponse.getECPMLevel())) {
            return (int)(this.price * this.sharing);
        }
        // An ECPM level that is not a number throws NumberFormatException here.
        final double parseDouble = Double.parseDouble(this.nativeResponse.getECPMLevel());
        if (parseDouble > 0.0) {
            this.price = (int)parseDouble;
            return (int)(parseDouble * this.sharing);
        }
        return (int)(this.price * this.sharing);
    }

    public final void requestFeedAd() {
        // Each request creates a new manager and keeps it in nativeManager. Results come back to
        // onNativeLoad, onNoAd or onNativeFail. The request extras are fixed values set here.
        final RequestParameters parameters = new RequestParameters.Builder().downloadAppConfirmPolicy(1).addExtra("sex", "1").addExtra("fav_book", "这是小说的名称1/这是小说的名称2/这是小说的名称3").addExtra("page_title", "测试书名").addExtra("page_content_id", "10930484090").addExtra("page_content_category", "一级分类/二级分类").addExtra("page_content_label", "标签1/标签2/标签3").build();
        (this.nativeManager = new BaiduNativeManager(this.getActivity(), super.placementId)).loadFeedAd(parameters, this);
    }

    public void onLpClosed() {
        // Closing the landing page is reported as an ad close.
        super.onSjmAdClosed();
    }

    public void onNativeFail(final int errorCode, final String message, final NativeResponse nativeResponse) {
        // The error text joins the code and the message, so code 40 with "timeout" becomes
        // "40:timeout".
        this.onSjmAdError(new SjmAdError(errorCode, errorCode + ":" + message));
    }

    public void onNativeLoad(final List<NativeResponse> list) {
        // Old children are removed so two ads never stack.
        if (super.adContainer.getVisibility() != View.VISIBLE) {
            super.adContainer.setVisibility(View.VISIBLE);
        }
        if (super.adContainer.getChildCount() > 0) {
            super.adContainer.removeAllViews();
        }
        // Only the first response is used. An empty list throws IndexOutOfBoundsException here.
        this.nativeResponse = list.get(0);
        this.onSjmAdLoaded();
        // When loadOnly is set, showing waits for a later showAd call.
        if (!super.loadOnly) {
            this.showAd();
        }
    }

    public void onNoAd(final int errorCode, final String message, final NativeResponse nativeResponse) {
        this.onSjmAdError(new SjmAdError(errorCode, errorCode + ":" + message));
    }

    public void onVideoDownloadFailed() {
        // Reported with the fixed code 10000.
        this.onSjmAdError(new SjmAdError(10000, "视频下载失败"));
    }

    public void onVideoDownloadSuccess() {
    }
}
