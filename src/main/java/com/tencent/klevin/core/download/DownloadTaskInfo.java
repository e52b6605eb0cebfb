/*
 * Bundles the fixed facts a chunk task needs: the URL to request, the directory and file name to
 * write, and the total content length.
 */
package com.tencent.klevin.core.download;

import java.io.File;

/**
 * A download under way: its URL, the file it writes in the work dir and the content length.
 */
public class DownloadTaskInfo {
    private final String url;
    private final File workDir;
    private final String fileName;
    /**
     * Handed to openRandomAccessFile so the implementation can size the file; RangeTaskBase reads
     * it for nothing else.
     */
    private final long contentLength;

    public DownloadTaskInfo(String url, File workDir, String fileName, long contentLength) {
        this.url = url;
        this.workDir = workDir;
        this.fileName = fileName;
        this.contentLength = contentLength;
    }

    public String getUrl() {
        return url;
    }

    public File getWorkDir() {
        return workDir;
    }

    public String getFileName() {
        return fileName;
    }

    public long getContentLength() {
        return contentLength;
    }
}
