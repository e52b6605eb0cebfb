// Stand-in for the Klevin ad SDK's public ad API (an ad service; the Klevin internals in this repo
// are another matter): called members only; it answers from the run's adnet.AdNetwork (network
// "klevin", slots by posId).
package com.tencent.klevin.ads.ad;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
