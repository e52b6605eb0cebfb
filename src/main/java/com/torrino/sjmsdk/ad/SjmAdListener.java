/*
 * Declares the load, show and click events every ad reports.
 */
package com.torrino.sjmsdk.ad;

/**
 * The events every ad reports.
 */
public interface SjmAdListener {

    void onSjmAdLoaded();

    void onSjmAdShow();

    void onSjmAdClicked();
}
