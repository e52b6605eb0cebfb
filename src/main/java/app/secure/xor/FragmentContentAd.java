package app.secure.xor;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.torrino.sjmsdk.ad.SjmContentAdListener;

import content.BaseContent;

public class FragmentContentAd extends BaseContent {
    public Fragment fragment = null;

    public FragmentContentAd(Activity activity, SjmContentAdListener sjmContentAdListener, String str) {
        super(activity, sjmContentAdListener, str);
        init();
    }

    public final void init() {
    }

    @Override
    public void hide() {
        super.hide();
        // activity must be a FragmentActivity, or the cast throws ClassCastException.
        FragmentTransaction beginTransaction = ((FragmentActivity) this.activity).getSupportFragmentManager().beginTransaction();
        hideFragment(beginTransaction);
        // commit() schedules the transaction; it is not applied at once.
        beginTransaction.commit();
    }

    @Override
    public void selectPosition(int i) {
        super.selectPosition(i);
        notifyPosition(i);
    }

    public final void notifyPosition(int i) {
    }

    /**
     * Leaves the transaction unchanged while fragment is null, which it is until assigned.
     */
    public final void hideFragment(FragmentTransaction transaction) {
        Fragment fragment = this.fragment;
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }
}
