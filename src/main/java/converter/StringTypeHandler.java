/*
 * Converts a String column for a cursor-based store. A read returns null for SQL NULL and the text
 * otherwise. A write passes the value through. The column type is TEXT.
 */
package converter;

import android.database.Cursor;

import sjm.xuitls.db.sqlite.ColumnDbType;

public class StringTypeHandler implements ColumnConverter<String> {
    @Override
    public String readValue(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public Object toDbValue(String value) {
        return value;
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.TEXT;
    }
}
