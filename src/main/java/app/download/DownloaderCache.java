/*
 * Gives every caller that asks about the same APK URL one shared AppDownloader, so several views
 * of an ad drive a single download; access is synchronized on the class.
 */
package app.download;

import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;

import java.util.HashMap;
import java.util.Map;

/**
 * One downloader per APK, shared by the views of the same ad.
 */
public final class DownloaderCache {
    private static final Map<String, AppDownloader> downloaders = new HashMap<>();

    private DownloaderCache() {
    }

    public static synchronized AppDownloader get(SjmDspAdItemData item) {
        // The key is apk_url alone, so items that share a URL share the downloader built for
        // whichever item asked first.
        return downloaders.computeIfAbsent(item.adAction.apk_url, url -> new AppDownloader(item));
    }

    public static synchronized void release(SjmDspAdItemData item) {
        // Releasing drops the mapping for that URL; the next get builds a new downloader.
        downloaders.remove(item.adAction.apk_url);
    }
}
