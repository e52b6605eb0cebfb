// Stand-in for the Kuaishou ad SDK (an ad service, not on any registry here): called members
// only; it answers from the run's adnet.AdNetwork (network "ks", slots by posId).
// Once its view is made the draw ad shows and plays; a click pauses it while the user is away.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import adnet.AdNetwork;

public class KsDrawAd {
    private AdInteractionListener listener;
    private View drawView;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        if (drawView == null) {
            drawView = AdNetwork.adView(context, "Kuaishou draw");
            boolean click = AdNetwork.click;
            AdNetwork.post(() -> {
                if (listener == null) {
                    return;
                }
                listener.onAdShow();
                listener.onVideoPlayStart();
                if (click) {
                    listener.onAdClicked();
                    listener.onVideoPlayPause();
                    listener.onVideoPlayResume();
                }
                listener.onVideoPlayEnd();
            });
        }
        return drawView;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayEnd();

        void onVideoPlayError();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayStart();
    }
}
