/*
 * A non-instantiable holder for BannerListener, the callback through which an adapter's failure
 * reaches the dispatcher that built it; AdDispatcher implements it.
 */
package adapter;

import com.torrino.sjmsdk.ad.SjmAdError;

/**
 * What a network adapter reports back to the dispatcher that built it.
 */
public final class BaseAdAdapter {

    /**
     * Private so that only the nested interface is ever used.
     */
    private BaseAdAdapter() {
    }

    public interface BannerListener {

        /** The adapter of slot posId on platform failed; the dispatcher tries the next slot. */
        void onRetry(String posId, String platform, SjmAdError error);
    }
}
