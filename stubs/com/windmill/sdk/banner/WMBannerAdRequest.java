// Stand-in for the WindMill (ToBid) ad SDK (an ad service, not on any registry here): called
// members only; it answers from the run's adnet.AdNetwork.
package com.windmill.sdk.banner;

import java.util.Map;

public class WMBannerAdRequest {
    private final String placementId;

    public WMBannerAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
