/*
 * Receives the whole batch of loaded feed ads as one list, or an error, on top of the shared ad
 * events.
 */
package com.torrino.sjmsdk.ad.express;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmAdListener;

import java.util.List;

public interface SjmExpressFeedFullVideoListener extends SjmAdListener {

    void onSjmFeedFullVideoLoad(List<SjmExpressFeedFullVideoAd> ads);

    void onSjmAdError(SjmAdError error);
}
