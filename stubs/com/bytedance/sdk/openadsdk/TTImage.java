// Stand-in for the Pangle (TT) ad SDK (an ad service, not on any registry here): called members
// only; it answers from the run's adnet.AdNetwork (network "tt").
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final String imageUrl;

    public TTImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
