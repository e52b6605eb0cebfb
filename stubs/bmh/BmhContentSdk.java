// Stand-in for the "BMH" content network's SDK (an ad service; the app names no package for it):
// it gives a slot's content page as a Fragment with a placeholder view.
package bmh;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import adnet.AdNetwork;

public final class BmhContentSdk {

    private BmhContentSdk() {
    }

    public static Fragment getContentFragment(String slotId) {
        Fragment fragment = new PageFragment();
        Bundle args = new Bundle();
        args.putString("slotId", slotId);
        fragment.setArguments(args);
        return fragment;
    }

    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return AdNetwork.adView(inflater.getContext(), "BMH content");
        }
    }
}
