/*
 * Chooses a concrete ad class from a type string given to the constructor and forwards load and
 * show to it. Each constructor first fills the BaseAd fields through super, then compares a string
 * against fixed names: adType, the defaultDeviceId parameter in the second and third constructors,
 * or the adType field in the fourth. A name that matches nothing leaves adDelegate null, and load
 * and show then do nothing.
 */
package ads.bridge;

import android.app.Activity;

public class AdWrapper extends BaseAd {

    /**
     * Set only when a constructor recognises the type; load and show both read it.
     */
    public BaseAd adDelegate;

    public AdWrapper(Activity activity, String adId, String adType, AdEventListener listener) {
        super(activity, adId, adType,listener);
        // adType must be non-null because equals is called on it.
        if (adType.equals("rewardVideo")) {
            adDelegate = new RewardVideoAd(activity, adId, listener);
        } else if (adType.equals("InterstitialAd")) {
            adDelegate = new InterstitialAd(activity, adId, listener);
        }

    }

    public AdWrapper(Activity activity, String appId,String userId,String outPutPath,int melonSeedNum,int apkImpPath,
                     String defaultDeviceId, AdExtendedEventListener extendedListener,AdEventListener listener) {
        // defaultDeviceId goes into BaseAd's adType slot, so this.adType ends up holding it.
        super(activity, appId,defaultDeviceId, extendedListener,listener);
        if (defaultDeviceId.equals("VoliceRed")) {
            // The arguments follow VoliceAd's parameter order: outPutPath becomes the reward name,
            // and melonSeedNum and apkImpPath become the full and partial reward amounts.
            adDelegate = new VoliceAd(activity, appId,userId,outPutPath,melonSeedNum,apkImpPath, extendedListener,listener);
        }
    }

    public AdWrapper(Activity activity, String appId,String userId,String outPutPath,int melonSeedNum,
                     String defaultDeviceId, AdEventListener listener)
    {
        super(activity, appId,defaultDeviceId, listener);
        if (defaultDeviceId.equals("rewardVideo")) {
            // outPutPath is passed as the reward name and melonSeedNum as the reward amount.
            adDelegate = new RewardVideoAd(activity, appId,userId,outPutPath,melonSeedNum,listener);
        } else if (defaultDeviceId.equals("InterstitialAd")) {
            adDelegate = new InterstitialAd(activity, appId, listener);
        }

    }

    public AdWrapper(Activity activity, String adId, String adType, String appId, String codeId, String imgPath, int interval) {
        super(activity, adId, adType, appId, codeId, imgPath, interval);
        // super has just copied adType into this.adType, so this test matches the parameter.
        if (this.adType.equals("DuoWanAD")) {
            adDelegate = new DuoWanAd(activity, adId, adType, appId, codeId, imgPath, interval);
        }
    }

    @Override
    public void load() {
        if (adDelegate != null) {
            adDelegate.load();
        }
    }

    @Override
    public void show() {
        if (adDelegate != null) {
            adDelegate.show();
        }
    }
}
