/*
 * Holds one mutable public static int, tableValue, visible process-wide.
 */
package table;

public class ByteTable {
    public static int tableValue;
}
