/*
 * Holds only the URL of something to download, fixed at construction.
 */
package com.tencent.klevin.core.download;

/**
 * What to download.
 */
public class DownloadInfo {
    private final String url;

    public DownloadInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
