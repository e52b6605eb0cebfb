/*
 * Holds SQL text and an ordered list of arguments, then either binds them into a compiled
 * SQLiteStatement or renders them as strings. Arguments are added with addArg or addArgs before
 * compile or getArgsAsStrings is called, and list order gives placeholder order.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import binding.BindArg;

import converter.ColumnConverter;
import converter.ColumnConverters;

import dbutil.ValueConverter;

import java.util.ArrayList;
import java.util.List;

import sjm.xuitls.db.sqlite.ColumnDbType;

// SQL text together with the arguments bound to its placeholders
public final class ParameterizedSql {
    /**
     * Null until the first addArg or addArgs; compile and getArgsAsStrings both treat null as no
     * arguments.
     */
    public List<BindArg> args;
    public String sql;

    public ParameterizedSql() {
    }

    public ParameterizedSql(String sql) {
        this.sql = sql;
    }

    public void addArg(BindArg arg) {
        if (this.args == null) {
            this.args = new ArrayList<>();
        }
        this.args.add(arg);
    }

    public void addArgs(List<BindArg> args) {
        if (this.args == null) {
            // Keeps the caller's list object itself, so later addArg calls also grow that list.
            this.args = args;
        } else {
            this.args.addAll(args);
        }
    }

    public SQLiteStatement compile(SQLiteDatabase database) {
        SQLiteStatement statement = database.compileStatement(this.sql);
        if (this.args != null) {
            // SQLite placeholders count from 1, so i starts at 1 and reads args.get(i - 1).
            for (int i = 1; i < this.args.size() + 1; i++) {
                BindArg arg = this.args.get(i - 1);
                if (arg.value == null) {
                    statement.bindNull(i);
                } else {
                    // The converter is picked by the value's runtime class, and its column type
                    // picks the bind call; a value bound as INTEGER loses any fraction through
                    // longValue, e.g. 2.7 becomes 2.
                    ColumnConverter columnConverter = ColumnConverters.forClass(arg.value.getClass());
                    Object value = columnConverter.toDbValue(arg.value);
                    ColumnDbType columnDbType = columnConverter.getColumnDbType();
                    switch (columnDbType) {
                        case INTEGER:
                            statement.bindLong(i, ((Number) value).longValue());
                            break;
                        case REAL:
                            statement.bindDouble(i, ((Number) value).doubleValue());
                            break;
                        case TEXT:
                            statement.bindString(i, value.toString());
                            break;
                        case BLOB:
                            statement.bindBlob(i, (byte[]) value);
                            break;
                        default:
                            statement.bindNull(i);
                            break;
                    }
                }
            }
        }
        return statement;
    }

    public String[] getArgsAsStrings() {
        // Stays null, not an empty array, when no argument was ever added; a converted value of
        // null stays a null entry.
        String[] result = null;
        if (this.args != null) {
            String[] values = new String[this.args.size()];
            for (int i = 0; i < this.args.size(); i++) {
                Object arg = ValueConverter.convert(this.args.get(i).value);
                values[i] = arg == null ? null : arg.toString();
            }
            result = values;
        }
        return result;
    }

    public String getSql() {
        return this.sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }
}
