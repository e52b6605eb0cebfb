/*
 * Converts a byte-array column for a cursor-based store. A read returns null for SQL NULL and the
 * blob otherwise. A write passes the array through as it is. The column type is BLOB.
 */
package converter;

import android.database.Cursor;

import sjm.xuitls.db.sqlite.ColumnDbType;

public class BlobTypeHandler implements ColumnConverter<byte[]> {
    @Override
    public byte[] readValue(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getBlob(index);
    }

    @Override
    public Object toDbValue(byte[] value) {
        return value;
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.BLOB;
    }
}
