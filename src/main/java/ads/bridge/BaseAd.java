/*
 * Holds the activity, id, type and listeners that the ad classes here share, and passes SDK events
 * on to those listeners. The constructors differ only in which fields they set, and any field not
 * passed stays null. The seven-argument constructor ignores appId, codeId, imgPath and interval.
 * dispatchEvent and dispatchSuccess do nothing when their listener is null, so subclasses can call
 * them without checking first.
 */
package ads.bridge;

import android.app.Activity;

public abstract class BaseAd {

    public Activity activity;
    public String adId;
    public String adType;
    public AdEventListener listener;
    /**
     * Set only by the constructors that take it; reward-success events travel here.
     */
    public AdExtendedEventListener extendedListener;

    public BaseAd(Activity activity, String adId, AdEventListener listener) {
        this.activity = activity;
        this.adId = adId;
        this.listener = listener;
    }

    public BaseAd(Activity activity, String adId, String adType, AdEventListener listener) {
        this.activity = activity;
        this.adId = adId;
        this.adType = adType;
        this.listener = listener;
    }

    public BaseAd(Activity activity, String adId, AdExtendedEventListener extendedListener, AdEventListener listener) {
        this.activity = activity;
        this.adId = adId;
        this.extendedListener = extendedListener;
        this.listener = listener;
    }

    public BaseAd(Activity activity, String adId, String adType, AdExtendedEventListener extendedListener, AdEventListener listener) {
        this.activity = activity;
        this.adId = adId;
        this.adType = adType;
        this.extendedListener = extendedListener;
        this.listener = listener;
    }

    /**
     * No listener is set, so every event dispatched by an object built this way is dropped.
     */
    public BaseAd(Activity activity, String adId, String adType,
                  String appId,String codeId,String imgPath,int interval) {
        this.activity = activity;
        this.adId = adId;
        this.adType = adType;
    }

    public abstract void load();

    public abstract void show();

    public void dispatchEvent(String methodName, String args) {
        if (listener != null) {
            listener.eventCallBack(methodName, args);
        }
    }

    /**
     * Sends the reward index, amount and verification flag to extendedListener only. A success
     * event is lost if only the plain listener was given.
     */
    public void dispatchSuccess(String methodName, String args,int idx,int rewardAmount, boolean rewardVerify ) {
        if (extendedListener != null) {
            extendedListener.eventCallBack(methodName, args,idx,rewardAmount,rewardVerify);
        }
    }
}
