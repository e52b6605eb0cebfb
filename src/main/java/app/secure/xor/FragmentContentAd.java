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

    public FragmentContentAd(Activity activity, SjmContentAdListener sjmContentAdListener, String str) {
        super(activity, sjmContentAdListener, str);
        init();
    }

    public final void init() {
        fragment = BmhContentSdk.getContentFragment(placementId);
    }

    @Override
    public void hideContentPage() {
        super.hideContentPage();
        // activity must be a FragmentActivity, or the cast throws ClassCastException.
        FragmentTransaction beginTransaction = ((FragmentActivity) this.activity).getSupportFragmentManager().beginTransaction();
        hideFragment(beginTransaction);
        // commit() schedules the transaction; it is not applied at once.
        beginTransaction.commit();
    }

    @Override
    public void showContentPage(int i) {
        super.showContentPage(i);
        notifyPosition(i);
    }

    public final void notifyPosition(int i) {
        // Adds the page to view i the first time, then shows it there.
        FragmentTransaction transaction = ((FragmentActivity) this.activity).getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(i, fragment);
        }
        transaction.show(fragment);
        transaction.commit();
    }

    /**
     * Leaves the transaction unchanged while fragment is null.
     */
    public final void hideFragment(FragmentTransaction transaction) {
        Fragment fragment = this.fragment;
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }
}
