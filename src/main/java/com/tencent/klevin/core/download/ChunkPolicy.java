/*
 * Decides how many chunks one download is split into.
 */
package com.tencent.klevin.core.download;

/**
 * How many chunks a download is split into.
 */
public interface ChunkPolicy {

    int getChunkCount();
}
