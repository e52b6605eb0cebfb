/*
 * Maps one Java type to a column. readValue reads it from a cursor at a column index, toDbValue
 * gives what is stored, and getColumnDbType names the column's type.
 */
package converter;

import android.database.Cursor;

import sjm.xuitls.db.sqlite.ColumnDbType;

/**
 * Converts a Java type to and from its database column.
 */
public interface ColumnConverter<T> {

    T readValue(Cursor cursor, int index);

    Object toDbValue(T value);

    ColumnDbType getColumnDbType();
}
