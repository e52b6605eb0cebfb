/*
 * Wraps a content page from the Ks ad SDK so that a host activity can embed it as a support
 * Fragment. The constructor builds a KsScene from the numeric placement id, loads the page at
 * once, and registers this object for page and video events. The fragment field caches the page's
 * Fragment the first time an add, show or get path needs it. Every later transaction reuses that
 * one instance. addFragment checks that the activity is a FragmentActivity and reports an error
 * through the listener if it is not. hideContentPage and showFragment cast without that check.
 */
package ad;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmContentAdListener;

import adbase.BaseContent;

public class KuaishouContentPageAd extends BaseContent implements  KsContentPage.PageListener,KsContentPage.VideoListener {
    public KsScene scene;
    public KsContentPage contentPage;
    public Fragment fragment = null;

    public KuaishouContentPageAd(Activity context, SjmContentAdListener contentAdListener, String placementId){
        super(context, contentAdListener,placementId);
        // Long.parseLong throws NumberFormatException for a non-numeric placementId, and because
        // it runs in the constructor, no object is returned in that case.
        scene = new KsScene.Builder(Long.parseLong(placementId)).build();
        loadContentPage();
    }
    @Override
    public void hideContentPage() {
        super.hideContentPage();
        // The transaction is built on the activity's own support manager, not on a caller-supplied
        // one, so it only affects fragments that manager holds.
        FragmentTransaction ft = ((FragmentActivity) activity)
                .getSupportFragmentManager().beginTransaction();
        // 如果不为空,就先隐藏起来
        hideFragment(ft);
        ft.commit();
    }

    @Override
    public void showContentPage(int id) {
        super.showContentPage(id);
        showFragment(id);
    }

    @Override
    public void addContentPage(int id, FragmentManager fragmentManager) {
        super.addContentPage(id, fragmentManager);
        addFragment(id,fragmentManager);
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = contentPage.getFragment();
        }
        return fragment;
    }

    public final void hideFragment(FragmentTransaction ft) {
        // 如果不为空,就先隐藏起来
        if (null != fragment) {
            ft.hide(fragment);
        }
    }
    public final void showFragment(int id){
        FragmentTransaction ft = ((FragmentActivity) activity)
                .getSupportFragmentManager().beginTransaction();
        if (null == fragment) {
            fragment = contentPage.getFragment();
        }
        // The fragment is added only when it is not yet added, so a repeat call does not add the
        // same Fragment twice, which FragmentManager rejects.
        if (!fragment.isAdded()) {
            ft.add(id, fragment);
        }
        // hideFragment hides this same fragment, and show then reverses it within the same
        // transaction, so the fragment ends up shown.
        hideFragment(ft);
        ft.show(fragment);
        ft.commit();
    }

    public final void addFragment(int id, FragmentManager fragmentManager){
        if (activity instanceof FragmentActivity) {
            FragmentTransaction ft = (fragmentManager).beginTransaction();
            if (null == fragment) {
                fragment = contentPage.getFragment();
            }
            if (!fragment.isAdded()) {
                ft.add(id, fragment);
            }
            hideFragment(ft);
            ft.show(fragment);
            ft.commit();
            // Runs the commit now instead of waiting for the main-thread queue, so the fragment is
            // attached when addFragment returns.
            fragmentManager.executePendingTransactions();
        } else {
            if (contentAdListener != null) {
                // The error is reported rather than thrown, and nothing is added in this branch.
                contentAdListener.onSjmAdError(new SjmAdError(999997, activity.getClass().getName() + " cannot be cast to androidx.fragment.app.FragmentActivity"));
            }
        }
    }
    public final void loadContentPage() {
        contentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
        contentPage.setPageListener(this);
        contentPage.setVideoListener(this);
    }
}
