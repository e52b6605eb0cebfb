/*
 * Finds the converter for the value's runtime class and applies it; null stays null. For example,
 * Integer 5 passes through as 5 and true becomes 1, while a value of an unlisted class throws
 * IllegalArgumentException.
 */
package dbutil;

import converter.ColumnConverters;

/**
 * Turns a Java value into the value its column stores.
 */
public final class ValueConverter {

    private ValueConverter() {
    }

    @SuppressWarnings("unchecked")
    public static Object convert(Object value) {
        return value == null ? null : ColumnConverters.forClass(value.getClass()).toDbValue(value);
    }
}
