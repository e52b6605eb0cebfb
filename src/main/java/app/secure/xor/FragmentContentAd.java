/*
 * Wraps a content fragment from BmhContentSdk for one placement: the constructor fetches it,
 * showContentPage attaches it to a container view and shows it, and hideContentPage hides it, each
 * call running its own fragment transaction after the base class method. The activity must be a
 * FragmentActivity for the casts to work.
 */
package app.secure.xor;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.torrino.sjmsdk.ad.SjmContentAdListener;

import adbase.BaseContent;
import bmh.BmhContentSdk;

public class FragmentContentAd extends BaseContent {
    public Fragment fragment = null;

    public FragmentContentAd(Activity activity, SjmContentAdListener sjmContentAdListener, String placementId) {
        super(activity, sjmContentAdListener, placementId);
        init();
    }

    /**
     * Runs from the constructor right after super, so the fragment is looked up once per instance
     * from placementId.
     */
    public final void init() {
        fragment = BmhContentSdk.getContentFragment(placementId);
    }

    @Override
    public void hideContentPage() {
        super.hideContentPage();
        FragmentTransaction transaction = ((FragmentActivity) this.activity).getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        transaction.commit();
    }

    @Override
    public void showContentPage(int viewId) {
        super.showContentPage(viewId);
        showFragment(viewId);
    }

    /**
     * Needs fragment non-null, since isAdded is called on it with no check, unlike hideFragment.
     */
    public final void showFragment(int viewId) {
        // Adds the page to the view the first time, then shows it there.
        FragmentTransaction transaction = ((FragmentActivity) this.activity).getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(viewId, fragment);
        }
        transaction.show(fragment);
        transaction.commit();
    }

    /**
     * Leaves the transaction unchanged while fragment is null.
     */
    public final void hideFragment(FragmentTransaction transaction) {
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }
}
