/*
 * Declares how a download's chunks are read back by file name and saved one at a time, so their
 * progress outlasts the task.
 */
package com.tencent.klevin.download.storage;

import com.tencent.klevin.core.download.ChunkInfo;

import java.util.List;

/**
 * Where the chunks of downloads and their progress are kept.
 */
public interface ChunkStore {

    /** The file's stored chunks in order of index, in a list the caller may add to. */
    List<ChunkInfo> getChunks(String fileName);

    void saveChunk(ChunkInfo chunk);
}
