/*
 * A static map from Java class to converter is filled once, at class load, and forClass looks
 * converters up by exact class. Wrapper and primitive classes share one converter, so Integer and
 * int resolve alike. Typed joins a column type, a write function and a cursor reader, and its
 * readValue gives null for SQL NULL.
 */
package converter;

import android.database.Cursor;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import sjm.xuitls.db.sqlite.ColumnDbType;

/**
 * The converter of each Java type a column holds: text, bytes, whole numbers and booleans (as
 * INTEGER, a boolean as 1 or 0), fractions (as REAL) and dates (as INTEGER milliseconds).
 */
public final class ColumnConverters {
    /**
     * Written only in the static block and only read afterwards. Keys match by exact class, so a
     * subclass of Date finds no converter.
     */
    private static final Map<Class<?>, ColumnConverter<?>> converters = new HashMap<>();

    static {
        converters.put(String.class, new StringTypeHandler());
        converters.put(byte[].class, new BlobTypeHandler());
        // Whole numbers are stored unchanged and always read with getLong, so the value comes back
        // as a Long whatever the declared type; for example, a short stored as 7 reads back as
        // Long 7.
        ColumnConverter<?> whole = new Typed<Object>(ColumnDbType.INTEGER, v -> v, Cursor::getLong);
        for (Class<?> type : new Class<?>[]{Long.class, long.class, Integer.class, int.class, Short.class, short.class,
                Byte.class, byte.class}) {
            converters.put(type, whole);
        }
        // Fractions are likewise read as Double: a float stored as 1.5f reads back as Double 1.5.
        ColumnConverter<?> fraction = new Typed<Object>(ColumnDbType.REAL, v -> v, Cursor::getDouble);
        for (Class<?> type : new Class<?>[]{Double.class, double.class, Float.class, float.class}) {
            converters.put(type, fraction);
        }
        // true is stored as 1 and false as 0. On reading, only exactly 1 is true, so a stored 2
        // reads as false.
        ColumnConverter<?> bool = new Typed<Boolean>(ColumnDbType.INTEGER, v -> v ? 1 : 0, (c, i) -> c.getInt(i) == 1);
        converters.put(Boolean.class, bool);
        converters.put(boolean.class, bool);
        // Dates are stored as epoch milliseconds from getTime and rebuilt with new Date(millis);
        // 1000 reads back as one second past the epoch.
        converters.put(Date.class, new Typed<Date>(ColumnDbType.INTEGER, Date::getTime, (c, i) -> new Date(c.getLong(i))));
    }

    private ColumnConverters() {
    }

    /** The converter of the type; IllegalArgumentException for a type no column holds. */
    public static ColumnConverter forClass(Class<?> type) {
        // A missing entry means a type no column holds, so the lookup throws rather than return
        // null.
        ColumnConverter<?> converter = converters.get(type);
        if (converter == null) {
            throw new IllegalArgumentException("no column converter for " + type.getName());
        }
        return converter;
    }

    /**
     * A converter made of a column type, a write function and a Reader, which takes a cursor and
     * an index in the same shape as Cursor::getLong.
     */
    private static final class Typed<T> implements ColumnConverter<T> {
        private final ColumnDbType columnType;
        private final Function<T, Object> toDb;
        private final Reader<T> reader;

        Typed(ColumnDbType columnType, Function<T, Object> toDb, Reader<T> reader) {
            this.columnType = columnType;
            this.toDb = toDb;
            this.reader = reader;
        }

        @Override
        public T readValue(Cursor cursor, int index) {
            // isNull is checked first, so a SQL NULL becomes null instead of the reader's 0 or
            // false.
            return cursor.isNull(index) ? null : reader.read(cursor, index);
        }

        @Override
        public Object toDbValue(T value) {
            // The value reaches the function unchecked; the boolean and date functions need a
            // non-null value, and ValueConverter passes null through before any lookup.
            return toDb.apply(value);
        }

        @Override
        public ColumnDbType getColumnDbType() {
            return columnType;
        }
    }

    private interface Reader<T> {
        T read(Cursor cursor, int index);
    }
}
