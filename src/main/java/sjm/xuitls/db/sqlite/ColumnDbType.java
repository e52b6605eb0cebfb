/*
 * Enum of the four storage types that a column can map to.
 */
package sjm.xuitls.db.sqlite;

/** How SQLite stores a column's values. */
public enum ColumnDbType {
    INTEGER, REAL, TEXT, BLOB
}
