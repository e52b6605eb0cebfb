/*
 * An SQLiteOpenHelper that counts database opens and closes the database only when release has
 * balanced every open. The create, upgrade and downgrade callbacks pass straight to abstract table
 * methods that subclasses implement. Each getReadableDatabase or getWritableDatabase call should
 * be paired with exactly one release call.
 */
package com.tencent.klevin.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Database helper class to manage database creation and version management.
 */
public abstract class DatabaseOpenHelper extends SQLiteOpenHelper {

    /**
     * Raised by both getters and lowered by release; it is shared by every caller of this helper.
     */
    private final AtomicInteger openCount = new AtomicInteger();

    public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        openCount.incrementAndGet();
        return super.getReadableDatabase();
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        openCount.incrementAndGet();
        return super.getWritableDatabase();
    }

    /**
     * Synchronized so the decrement and the close happen together for one caller.
     */
    public synchronized void release(SQLiteDatabase db, Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
        // Two opens and then two releases take the count 2 to 1, leaving the database open, then 1
        // to 0, which closes it. A null db only closes the cursor and leaves the count unchanged.
        if (db != null && openCount.decrementAndGet() == 0) {
            db.close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        downgradeTables(db, oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        upgradeTables(db, oldVersion, newVersion);
    }

    public abstract void createTables(SQLiteDatabase db);
    public abstract void upgradeTables(SQLiteDatabase db, int oldVersion, int newVersion);
    public abstract void downgradeTables(SQLiteDatabase db, int oldVersion, int newVersion);
}
