/*
 * Gathers static entry points shared across the SDK. The one shown routes internal exceptions to
 * the SDK log under a fixed tag and error message.
 */
package com.tencent.klevin;

import com.tencent.klevin.download.log.KlevinLogger;

/**
 * The SDK's entry points that its parts share.
 */
public final class KlevinManager {

    private KlevinManager() {
    }

    /** Records an internal SDK error in the SDK's log; it is never rethrown. */
    public static void reportException(Throwable throwable) {
        KlevinLogger.errorWithThrowable("KLEVIN_SDK", "internal error", throwable);
    }
}
