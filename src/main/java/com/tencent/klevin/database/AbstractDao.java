/*
 * Holds the shared insert, update, save, query and delete logic for one table, while subclasses
 * supply the table name, id column, schema statements and the conversion between records,
 * ContentValues and Cursor rows. Every data call goes through SqlExecutor with the dbHelper field,
 * so setDbHelper has to run before any of them. save picks update or insert by whether the
 * record's id is -1, and insert writes the new row id back into the record so a later save updates
 * it.
 */
package com.tencent.klevin.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.List;

/**
 * Base DAO that can be used to help build DAOs for specific tables
 *
 * @param <T> records used by this DAO
 */
public abstract class AbstractDao<T extends DbRecord> {

    /**
     * Stays null until setDbHelper is called; each SqlExecutor call below receives it as is.
     */
    public DatabaseOpenHelper dbHelper;

    /**
     * 获取id对应的Column名称
     */
    public abstract String getIdColumn();
    
    /**
     * 获取表名称
     */
    public abstract String getTableName();

    /**
     * 创建表
     */
    public abstract void createTable(SQLiteDatabase db);

    /**
     * 删除表
     */
    public abstract void dropTable(SQLiteDatabase db);

    /**
     * 将Record对象转换为ContentValues对象
     */
    public abstract ContentValues toContentValues(T record);

    /**
     * 将DB的查询结果Cursor对象转换为Record对象
     */
    public abstract T fromCursor(Cursor cursor);

    /**
     * DatabaseOpenHelper赋值
     */
    public void setDbHelper(DatabaseOpenHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Inner class, so mapCursor calls the enclosing DAO's fromCursor; the private constructor
     * means only this DAO creates one, as query does.
     */
    public class CursorMapper implements SqlExecutor.RowMapper<T> {

        private CursorMapper() {
        }
    
        @Override
        public T mapCursor(Cursor cursor) {
            return fromCursor(cursor);
        }
    }

    public long insert(T obj) {
        if (obj == null) {
            return -1;
        }

        ContentValues values = toContentValues(obj);
        // Starts at 0, so a record whose toContentValues returns null yields 0 here, while a null
        // record yields -1.
        long rowId = 0;
        if (values != null) {
            rowId = insertValues(values);
            // Only a positive row id is copied into the record, so a failed insert leaves the id
            // unchanged.
            if (rowId > 0) {
                obj.setId((int) rowId);
            }
        }
        return rowId;
    }

    public int update(T obj) {
        // An id of -1 marks a record that was never inserted, so there is no row to match.
        if (obj == null || obj.getId() == -1) {
            return 0;
        }
        String whereColumn = getIdColumn();
        if (TextUtils.isEmpty(whereColumn)) {
            return 0;
        }

        ContentValues values = toContentValues(obj);
        if (values != null) {
            // The id is also put into the values, so the row keeps the same id it is matched by.
            values.put(whereColumn, obj.getId());
            String whereClause = whereColumn + " = ?";
            String[] whereArgs = new String[] { String.valueOf(obj.getId()) };
            return SqlExecutor.update(dbHelper, getTableName(), values, whereClause, whereArgs);
        } else {
            return 0;
        }
    }

    public long save(T obj) {
        if (obj == null) {
            return -1;
        }

        if (obj.getId() != -1) {
            int updated = update(obj);
            // Exactly one changed row returns the record's id; any other count is returned as it
            // is, so 0 rows updated gives 0.
            if (updated == 1) {
                return obj.getId();
            } else {
                return updated;
            }
        } else {
            return insert(obj);
        }
    }

    /**
     * insert new values to db
     */
    public long insertValues(ContentValues values) {
        return SqlExecutor.insert(dbHelper, getTableName(), values);
    }

    public List<T> query(String columns[], String selection, String[] selectionArgs, String orderBy) {
        return SqlExecutor.query(dbHelper, getTableName(), columns, selection, selectionArgs,
            null, null, orderBy, new CursorMapper());
    }

    public int deleteWhere(String selection, String[] selectionArgs) {
        // A null or empty selection returns 0 without deleting anything, so this method never
        // clears the whole table.
        if (TextUtils.isEmpty(selection)) {
            return 0;
        }
    
        return SqlExecutor.delete(dbHelper, getTableName(), selection, selectionArgs);
    }
}
