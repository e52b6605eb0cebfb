/*
 * Stores download chunks as rows of klevin_chunk, one row per chunk with its index, file name,
 * URL, byte range and downloaded length. DownloadDbHelper calls the table methods. The base DAO
 * works through the id column, the table name and the two converters. The ChunkStore methods use
 * the base DAO to read one file's chunks in index order and to write one chunk.
 */
package com.tencent.klevin.download.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.klevin.core.download.ChunkInfo;
import com.tencent.klevin.database.AbstractDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The chunk store in SQLite: table klevin_chunk.
 */
public class ChunkDao extends AbstractDao<ChunkInfo> implements ChunkStore {

    @Override
    public String getIdColumn() {
        return "id";
    }

    @Override
    public String getTableName() {
        return "klevin_chunk";
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS klevin_chunk (id INTEGER PRIMARY KEY AUTOINCREMENT, chunk_index INTEGER,"
                + " file_name TEXT, url TEXT, start INTEGER, end INTEGER, downloaded INTEGER)");
    }

    @Override
    public void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS klevin_chunk");
    }

    @Override
    public ContentValues toContentValues(ChunkInfo chunk) {
        ContentValues values = new ContentValues();
        // The id is not among the values; fromCursor reads it back from the row and sets it on the
        // chunk.
        values.put("chunk_index", chunk.getIndex());
        values.put("file_name", chunk.getFileName());
        values.put("url", chunk.getUrl());
        values.put("start", chunk.getStart());
        values.put("end", chunk.getEnd());
        values.put("downloaded", chunk.getDownloadedLength());
        return values;
    }

    @Override
    public ChunkInfo fromCursor(Cursor cursor) {
        // Columns are found by name with getColumnIndexOrThrow, so a cursor that lacks any of them
        // throws IllegalArgumentException rather than reading the wrong column.
        ChunkInfo chunk = new ChunkInfo(cursor.getInt(cursor.getColumnIndexOrThrow("chunk_index")),
                cursor.getString(cursor.getColumnIndexOrThrow("file_name")), cursor.getString(cursor.getColumnIndexOrThrow("url")),
                cursor.getLong(cursor.getColumnIndexOrThrow("start")), cursor.getLong(cursor.getColumnIndexOrThrow("end")),
                cursor.getLong(cursor.getColumnIndexOrThrow("downloaded")));
        chunk.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        return chunk;
    }

    @Override
    public List<ChunkInfo> getChunks(String fileName) {
        // Rows are filtered by file name and sorted by chunk_index, then copied into a new
        // ArrayList so the caller can add to it.
        return new ArrayList<>(query(null, "file_name = ?", new String[]{fileName}, "chunk_index"));
    }

    @Override
    public synchronized void saveChunk(ChunkInfo chunk) {
        save(chunk);
    }
}
