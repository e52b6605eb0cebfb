/*
 * Opens the downloader's SQLite database and ties its one chunk table to the base helper's create,
 * upgrade and downgrade hooks.
 */
package com.tencent.klevin.download.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.klevin.database.DatabaseOpenHelper;

/**
 * The downloader's database, with its chunk store.
 */
public class DownloadDbHelper extends DatabaseOpenHelper {
    public static final String NAME = "klevin_download.db";
    public static final int VERSION = 1;
    public final ChunkDao chunks = new ChunkDao();

    public DownloadDbHelper(Context context) {
        super(context, NAME, null, VERSION);
        // The DAO is given its helper as soon as the helper exists, before any read or write.
        chunks.setDbHelper(this);
    }

    @Override
    public void createTables(SQLiteDatabase db) {
        chunks.createTable(db);
    }

    @Override
    public void upgradeTables(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops and recreates the table, so every stored chunk and its progress
        // is lost; downgrade does the same.
        chunks.dropTable(db);
        chunks.createTable(db);
    }

    @Override
    public void downgradeTables(SQLiteDatabase db, int oldVersion, int newVersion) {
        upgradeTables(db, oldVersion, newVersion);
    }
}
