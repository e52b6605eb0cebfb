// Stand-in for the Kuaishou ad SDK (an ad service, not on any registry here): called members
// only; it answers from the run's adnet.AdNetwork (network "ks", slots by posId).
// The content page is a fragment with a placeholder view.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import adnet.AdNetwork;

public class KsContentPage {
    private final Fragment fragment = new PageFragment();

    KsContentPage(KsScene scene) {
        Bundle args = new Bundle();
        args.putLong("posId", scene.getPosId());
        fragment.setArguments(args);
    }

    public Fragment getFragment() {
        return fragment;
    }

    /**
     * Both listeners are ignored here, so no page or video event is ever reported; the Kuaishou
     * SDK calls them as pages and videos show.
     */
    public void setPageListener(PageListener listener) {
    }

    public void setVideoListener(VideoListener listener) {
    }

    public interface PageListener {
    }

    public interface VideoListener {
    }

    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return AdNetwork.adView(inflater.getContext(), "Kuaishou content");
        }
    }
}
