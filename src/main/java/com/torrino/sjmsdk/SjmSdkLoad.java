/*
 * Sets up the SDK once at app start. It stores the application context globally, reads the bundled
 * config asset as UTF-8 JSON into SjmSdkConfig, and only then creates the AdSdkImpl. Any failure
 * is logged and leaves impl null. The ad classes treat a null impl as not loaded and report
 * notLoaded to their listeners.
 */
package com.torrino.sjmsdk;

import android.content.Context;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import adimpl.AdSdkImpl;
import global.DspGlobals;
import logging.ErrorLogger;

/**
 * Loads the SDK: reads the slot config the app ships and makes the implementation the public ad
 * classes use.
 */
public enum SjmSdkLoad {
    /**
     * The single enum constant makes this the only instance.
     */
    INSTANCE;

    private AdSdkImpl impl;

    public void init(Context context) {
        DspGlobals.context = context.getApplicationContext();
        try (InputStream in = context.getAssets().open(SjmSdkConfig.ASSET)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads 4096-byte blocks until read returns -1, so assets of any size are read whole.
            for (int n; (n = in.read(buffer)) > 0; ) {
                text.write(buffer, 0, n);
            }
            SjmSdkConfig.instance().load(new JSONObject(text.toString("UTF-8")));
            // Created last, so a read or parse failure leaves impl null.
            impl = new AdSdkImpl();
        } catch (Exception e) {
            ErrorLogger.logError("SDK init failed: " + e);
        }
    }

    /** The implementation, or null when the SDK is not loaded. */
    public AdSdkImpl getImpl() {
        return impl;
    }

    public static SjmAdError notLoaded() {
        // A new error, code 1 with a fixed message, on each call.
        return new SjmAdError(1, "SDK初始化异常");
    }
}
