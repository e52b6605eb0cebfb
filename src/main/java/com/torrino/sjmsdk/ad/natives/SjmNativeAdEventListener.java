/*
 * Reports a native ad being shown, clicked, or failing.
 */
package com.torrino.sjmsdk.ad.natives;

import com.torrino.sjmsdk.ad.SjmAdError;

public interface SjmNativeAdEventListener {

    void onSjmAdShown();

    void onSjmAdClicked();

    void onSjmAdError(SjmAdError error);
}
