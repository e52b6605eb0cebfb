/*
 * Declares the error event of content ads.
 */
package com.torrino.sjmsdk.ad;

public interface SjmContentAdListener {

    void onSjmAdError(SjmAdError error);
}
