/*
 * Builds the disk cache table in an in-memory SQLite database from DiskCacheEntry's Table and
 * Column annotations. It inserts a row through ParameterizedSql with typed binds, then queries the
 * row back with its arguments passed as strings. A second test checks that compile rejects an
 * argument whose type no column converter handles.
 */
package app.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.cache.DiskCacheEntry;
import binding.BindArg;
import converter.ColumnConverters;
import sjm.xuitls.db.annotation.Column;
import sjm.xuitls.db.annotation.Table;

@RunWith(RobolectricTestRunner.class)
public class ParameterizedSqlTest {

    @Test
    public void aDiskCacheEntryIsInsertedWithTypedBindsAndFoundByItsValuesAsText() {
        // A null path gives an in-memory database, which lasts only as long as this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        String table = DiskCacheEntry.class.getAnnotation(Table.class).name();
        List<String> columns = new ArrayList<>();
        for (Field field : DiskCacheEntry.class.getFields()) {
            Column column = field.getAnnotation(Column.class);
            // Each column definition is the annotation's name, then the database type of the
            // converter for the field's Java type, then the annotation's property.
            columns.add(column.name() + " " + ColumnConverters.forClass(field.getType()).getColumnDbType() + " " + column.property());
        }
        db.execSQL("CREATE TABLE " + table + " (" + String.join(", ", columns) + ")");

        ParameterizedSql insert = new ParameterizedSql("INSERT INTO disk_cache (key, bytesContent, hits, lastModify, etag)"
                + " VALUES (?, ?, ?, ?, ?)");
        insert.addArg(new BindArg("key", "img/1"));
        insert.addArg(new BindArg("bytesContent", new byte[]{1, 2, 3}));
        insert.addArg(new BindArg("hits", 7L));
        insert.addArg(new BindArg("lastModify", new Date(1700000000000L)));
        // A null bind leaves etag as SQL NULL, which isNull confirms below.
        insert.addArg(new BindArg("etag", null));
        assertTrue(insert.compile(db).executeInsert() > 0);

        ParameterizedSql query = new ParameterizedSql("SELECT bytesContent, typeof(hits), etag FROM disk_cache"
                + " WHERE key = ? AND hits = ? AND lastModify = ?");
        query.addArg(new BindArg("key", "img/1"));
        // hits is bound here as an Integer rather than the Long used on insert, yet its text "7"
        // still matches the stored integer.
        query.addArg(new BindArg("hits", 7));
        query.addArg(new BindArg("lastModify", new Date(1700000000000L)));
        // Each value becomes text: the Date becomes its milliseconds, 1700000000000, which matches
        // what was stored for lastModify.
        assertArrayEquals(new String[]{"img/1", "7", "1700000000000"}, query.getArgsAsStrings());
        try (Cursor row = db.rawQuery(query.getSql(), query.getArgsAsStrings())) {
            assertTrue(row.moveToFirst());
            assertArrayEquals(new byte[]{1, 2, 3}, row.getBlob(0));
            // typeof shows that the Long bind was stored as an integer and not as text.
            assertEquals("integer", row.getString(1));
            assertTrue(row.isNull(2));
        }
    }

    @Test
    public void aValueNoColumnHoldsIsRefused() {
        ParameterizedSql sql = new ParameterizedSql("SELECT ?");
        sql.addArg(new BindArg("x", new Object()));
        // A plain Object has no converter, so compile throws IllegalArgumentException instead of
        // binding it.
        assertThrows(IllegalArgumentException.class, () -> sql.compile(SQLiteDatabase.create(null)));
    }
}
