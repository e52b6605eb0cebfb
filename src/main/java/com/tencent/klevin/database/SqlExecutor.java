/*
 * Wraps four SQLite operations so that callers get a plain result instead of an exception. Each
 * method opens the database through the helper and runs one statement. In finally, it always hands
 * the database, and for queries the cursor, to helper.release, even when opening failed and they
 * are still null. Only SQLiteException is caught; any other runtime exception propagates after the
 * release.
 */
package com.tencent.klevin.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.tencent.klevin.KlevinManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs each statement on the helper's shared database, paired with one release. A failing
 * statement is reported and gives -1, 0 or an empty list.
 */
public final class SqlExecutor {

    private SqlExecutor() {
    }

    public static long insert(DatabaseOpenHelper helper, String table, ContentValues values) {
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            // Returns the new row id; SQLiteDatabase.insert also returns -1 on its own failure, so
            // -1 means no row either way.
            return db.insert(table, null, values);
        } catch (SQLiteException e) {
            KlevinManager.reportException(e);
            return -1;
        } finally {
            // Runs even when getWritableDatabase threw, in which case db is still null when passed
            // to release.
            helper.release(db, null);
        }
    }

    public static int update(DatabaseOpenHelper helper, String table, ContentValues values, String whereClause,
                             String[] whereArgs) {
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            // Returns the number of rows changed; 0 stands both for no match and for failure.
            return db.update(table, values, whereClause, whereArgs);
        } catch (SQLiteException e) {
            KlevinManager.reportException(e);
            return 0;
        } finally {
            helper.release(db, null);
        }
    }

    /**
     * Maps every row in cursor order. The parameters go straight to SQLiteDatabase.query, so a
     * null means no filter, grouping or ordering.
     */
    public static <T> List<T> query(DatabaseOpenHelper helper, String table, String[] columns, String selection,
                                    String[] selectionArgs, String groupBy, String having, String orderBy,
                                    RowMapper<T> mapper) {
        List<T> rows = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            cursor = db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
            while (cursor.moveToNext()) {
                // The mapper gets the cursor positioned on the current row; if it moves the
                // cursor, rows are skipped.
                rows.add(mapper.mapCursor(cursor));
            }
        } catch (SQLiteException e) {
            KlevinManager.reportException(e);
            // Discards rows mapped before the failure, so a partial list is never returned; an
            // error then looks like an empty table.
            rows.clear();
        } finally {
            // Releases the cursor too; it is null if the failure came before the query opened it.
            helper.release(db, cursor);
        }
        // After success or a caught SQLiteException the list is non-null; any other exception
        // propagates instead.
        return rows;
    }

    public static int delete(DatabaseOpenHelper helper, String table, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            // Returns the number of rows deleted; a null whereClause deletes every row of the
            // table.
            return db.delete(table, whereClause, whereArgs);
        } catch (SQLiteException e) {
            KlevinManager.reportException(e);
            return 0;
        } finally {
            helper.release(db, null);
        }
    }

    /**
     * Converts the cursor's current row into one result object.
     */
    public interface RowMapper<T> {
        T mapCursor(Cursor cursor);
    }
}
