/*
 * Wraps a content-page ad created by the SDK implementation that SjmSdkLoad.INSTANCE holds. The
 * constructor creates the ad or reports an error to the listener. The show, hide and fragment
 * methods then pass their calls to that ad only if it exists.
 */
package com.torrino.sjmsdk.ad;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import adimpl.AdSdkImpl;
import app.util.strdecode.ContentAware;

import com.torrino.sjmsdk.SjmSdkLoad;

public class SjmTubeAd {

    private ContentAware sjmContentAd;

    /**
     * If no implementation is loaded, the listener gets error code 1 and sjmContentAd stays null.
     * After that, every later call does nothing and getFragment returns null.
     */
    public SjmTubeAd(Activity activity, SjmTubeAdListener listener, final String posId) {
        AdSdkImpl adImpl = SjmSdkLoad.INSTANCE.getImpl();
        if (adImpl != null) {
            sjmContentAd = adImpl.createTubeAd(activity, listener, posId);
        } else {
            listener.onSjmAdError(new SjmAdError(1, "SDK初始化异常"));
        }
    }

    public void showAd(int layoutId) {
        if (sjmContentAd != null) {
            sjmContentAd.showContentPage(layoutId);
        }
    }

    /**
     * Unlike showAd(int), this adds the content page through the given FragmentManager.
     */
    public void showAd(int layoutId, FragmentManager fragmentManager) {
        if (sjmContentAd != null) {
            sjmContentAd.addContentPage(layoutId, fragmentManager);
        }
    }

    public Fragment getFragment() {
        if (sjmContentAd != null) {
            return sjmContentAd.getFragment();
        }
        return null;
    }

    public void hideAd() {
        if (sjmContentAd != null) {
            sjmContentAd.hideContentPage();
        }
    }


}
