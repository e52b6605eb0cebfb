/*
 * Tracks one download chunk as a database record. Index, file name and URL are fixed, while the
 * range and the downloaded count change as work proceeds. RangeTaskBase derives the remaining
 * bytes from the range and advances downloadedLength after every write. isComplete decides whether
 * a finished stream covered the whole chunk.
 */
package com.tencent.klevin.core.download;

import com.tencent.klevin.database.DbRecord;

/**
 * One chunk of a download: its index, file and URL, its byte range [start, end] (both inclusive)
 * and how many of its bytes are stored.
 */
public class ChunkInfo extends DbRecord {
    private final int index;
    private final String fileName;
    private final String url;
    private long start;
    private long end;
    /**
     * Bytes stored so far, counted from start.
     */
    private long downloadedLength;

    /**
     * Leaves start, end and downloadedLength at 0 until they are set.
     */
    public ChunkInfo(int index, String fileName, String url) {
        this.index = index;
        this.fileName = fileName;
        this.url = url;
    }

    /**
     * Restores a chunk with a known range and progress, so a new task can continue from
     * downloadedLength.
     */
    public ChunkInfo(int index, String fileName, String url, long start, long end, long downloadedLength) {
        this(index, fileName, url);
        this.start = start;
        this.end = end;
        this.downloadedLength = downloadedLength;
    }

    public int getIndex() {
        return index;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public long getDownloadedLength() {
        return downloadedLength;
    }

    public void setDownloadedLength(long downloadedLength) {
        this.downloadedLength = downloadedLength;
    }

    public boolean isComplete() {
        // Both ends are inclusive, so the chunk holds end - start + 1 bytes. For example, start
        // 100 and end 199 are complete once downloadedLength reaches 100, since 100 + 100 > 199.
        return start + downloadedLength > end;
    }
}
