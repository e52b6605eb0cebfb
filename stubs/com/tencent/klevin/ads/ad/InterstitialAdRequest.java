// Stand-in for the Klevin ad SDK's public ad API (an ad service; the Klevin internals in this repo
// are another matter): called members only; it answers from the run's adnet.AdNetwork (network
// "klevin", slots by posId).
package com.tencent.klevin.ads.ad;

public class InterstitialAdRequest {
    public final long posId;
    public final int adCount;

    private InterstitialAdRequest(long posId, int adCount) {
        this.posId = posId;
        this.adCount = adCount;
    }

    public static class Builder {
        private long posId;
        private int adCount = 1;

        public Builder setPosId(long posId) {
            this.posId = posId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public InterstitialAdRequest build() {
            return new InterstitialAdRequest(posId, adCount);
        }
    }
}
