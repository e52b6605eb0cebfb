// Stand-in for the Baidu ad SDK (an ad service, not on any registry here): called members only;
// it answers from the run's adnet.AdNetwork (network "baidu").
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.List;

public interface NativeResponse {

    String getECPMLevel();

    void biddingFail(LinkedHashMap<String, Object> info, BiddingListener listener);

    void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener listener);

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);

    void setAdPrivacyListener(AdPrivacyListener listener);

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    interface AdPrivacyListener {
        void onADFunctionClick();

        void onADPermissionClose();

        void onADPermissionShow();

        void onADPrivacyClick();
    }
}
