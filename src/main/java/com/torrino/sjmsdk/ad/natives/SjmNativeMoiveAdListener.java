/*
 * Adds only the error callback to the shared ad events for native movie ads.
 */
package com.torrino.sjmsdk.ad.natives;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmAdListener;

/**
 * The native movie ad's events.
 */
public interface SjmNativeMoiveAdListener extends SjmAdListener {

    void onSjmAdError(SjmAdError error);
}
